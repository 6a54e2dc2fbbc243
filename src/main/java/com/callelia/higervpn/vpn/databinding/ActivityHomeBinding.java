/*
 * Inflates the activity_home layout, or takes a tree that is already inflated, and keeps typed
 * references to its views, with the root itself doubling as the DrawerLayout. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called directly.
 * bind resolves the ids in a fixed order and stops at the first absent one, so the private
 * constructor only runs once every looked-up view is non-null. The app_bar subtree is not kept as
 * a plain view: it is passed on to AppBarMainBinding.bind, and that nested binding becomes the
 * appBar field.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.callelia.higervpn.vpn.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Immutable holder: every field is final and set once by the private constructor, and only bind
 * calls that constructor, after all of its checks have passed.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the nested binding built from the view with id app_bar, not the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView autoProtocol;

  @NonNull
  public final Button changeServer;

  @NonNull
  public final TextView changeServer1;

  @NonNull
  public final FrameLayout changeServerlyt;

  @NonNull
  public final ConstraintLayout changeServerlyt2;

  @NonNull
  public final ConstraintLayout changeServerlyt3;

  @NonNull
  public final ImageView connectButton;

  /**
   * Not found by id: bind fills it with the root view cast to DrawerLayout, so it and getRoot
   * return the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView ikev2Protocol;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView noserver;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final RippleBackground ripple2;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tcpProtocol;

  @NonNull
  public final Chronometer timeInfoTv;

  @NonNull
  public final TextView udpProtocol;

  @NonNull
  public final TextView vpnConnectionStatus;

  /**
   * Only stores its arguments and does no checks of its own, which is why bind must verify every
   * view before calling it.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarMainBinding appBar,
      @NonNull ImageView arrow, @NonNull TextView autoProtocol, @NonNull Button changeServer,
      @NonNull TextView changeServer1, @NonNull FrameLayout changeServerlyt,
      @NonNull ConstraintLayout changeServerlyt2, @NonNull ConstraintLayout changeServerlyt3,
      @NonNull ImageView connectButton, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView ikev2Protocol, @NonNull ImageView ivFlag, @NonNull LinearLayout layout,
      @NonNull TemplateView nativeAdView, @NonNull NavigationView navigationView,
      @NonNull TextView noserver, @NonNull ImageView playbtn, @NonNull LinearLayout protocol,
      @NonNull RippleBackground ripple, @NonNull RippleBackground ripple2, @NonNull ImageView signal,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tcpProtocol,
      @NonNull Chronometer timeInfoTv, @NonNull TextView udpProtocol,
      @NonNull TextView vpnConnectionStatus) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBar = appBar;
    this.arrow = arrow;
    this.autoProtocol = autoProtocol;
    this.changeServer = changeServer;
    this.changeServer1 = changeServer1;
    this.changeServerlyt = changeServerlyt;
    this.changeServerlyt2 = changeServerlyt2;
    this.changeServerlyt3 = changeServerlyt3;
    this.connectButton = connectButton;
    this.drawerLayout = drawerLayout;
    this.ikev2Protocol = ikev2Protocol;
    this.ivFlag = ivFlag;
    this.layout = layout;
    this.nativeAdView = nativeAdView;
    this.navigationView = navigationView;
    this.noserver = noserver;
    this.playbtn = playbtn;
    this.protocol = protocol;
    this.ripple = ripple;
    this.ripple2 = ripple2;
    this.signal = signal;
    this.swipeToRefresh = swipeToRefresh;
    this.tcpProtocol = tcpProtocol;
    this.timeInfoTv = timeInfoTv;
    this.udpProtocol = udpProtocol;
    this.vpnConnectionStatus = vpnConnectionStatus;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods without
   * casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place getRoot in the
   * hierarchy itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root and
   * that root can be handed to bind; a non-null parent still supplies its layout parameters. When
   * attachToParent is true the root is added afterwards with addView, so that case needs a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given root and all of its descendants, and each assignment casts the
   * result to the declared type. On the first null result, the break leaves the labeled block with
   * id still set to that view's id, skipping every later lookup and the constructor.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Looked up as a plain View and converted only afterwards, so a missing app_bar takes the
      // same missingId path before AppBarMainBinding.bind runs.
      id = R.id.app_bar;
      View app_bar = rootView.findViewById(id);
      if (app_bar == null) {
        break missingId;
      }
      AppBarMainBinding appBar = AppBarMainBinding.bind(app_bar);

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.auto_protocol;
      TextView autoProtocol = rootView.findViewById(id);
      if (autoProtocol == null) {
        break missingId;
      }

      id = R.id.changeServer;
      Button changeServer = rootView.findViewById(id);
      if (changeServer == null) {
        break missingId;
      }

      id = R.id.changeServer1;
      TextView changeServer1 = rootView.findViewById(id);
      if (changeServer1 == null) {
        break missingId;
      }

      id = R.id.changeServerlyt;
      FrameLayout changeServerlyt = rootView.findViewById(id);
      if (changeServerlyt == null) {
        break missingId;
      }

      id = R.id.changeServerlyt2;
      ConstraintLayout changeServerlyt2 = rootView.findViewById(id);
      if (changeServerlyt2 == null) {
        break missingId;
      }

      id = R.id.changeServerlyt3;
      ConstraintLayout changeServerlyt3 = rootView.findViewById(id);
      if (changeServerlyt3 == null) {
        break missingId;
      }

      id = R.id.connect_button;
      ImageView connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      // The root is cast here, not looked up. If it is not a DrawerLayout, a ClassCastException is
      // thrown instead of the missing-view exception, and only after every earlier lookup has
      // succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ikev2_protocol;
      TextView ikev2Protocol = rootView.findViewById(id);
      if (ikev2Protocol == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      TemplateView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.noserver;
      TextView noserver = rootView.findViewById(id);
      if (noserver == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = rootView.findViewById(id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.protocol;
      LinearLayout protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.ripple;
      RippleBackground ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.ripple2;
      RippleBackground ripple2 = rootView.findViewById(id);
      if (ripple2 == null) {
        break missingId;
      }

      id = R.id.signal;
      ImageView signal = rootView.findViewById(id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tcp_protocol;
      TextView tcpProtocol = rootView.findViewById(id);
      if (tcpProtocol == null) {
        break missingId;
      }

      id = R.id.time_info_tv;
      Chronometer timeInfoTv = rootView.findViewById(id);
      if (timeInfoTv == null) {
        break missingId;
      }

      id = R.id.udp_protocol;
      TextView udpProtocol = rootView.findViewById(id);
      if (udpProtocol == null) {
        break missingId;
      }

      id = R.id.vpn_connection_status;
      TextView vpnConnectionStatus = rootView.findViewById(id);
      if (vpnConnectionStatus == null) {
        break missingId;
      }

      // Reached only when every check above passed. The root is cast to DrawerLayout a second time
      // for the private field, so rootView and drawerLayout hold the same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, animationView, appBar, arrow,
          autoProtocol, changeServer, changeServer1, changeServerlyt, changeServerlyt2,
          changeServerlyt3, connectButton, drawerLayout, ikev2Protocol, ivFlag, layout,
          nativeAdView, navigationView, noserver, playbtn, protocol, ripple, ripple2, signal,
          swipeToRefresh, tcpProtocol, timeInfoTv, udpProtocol, vpnConnectionStatus);
    }
    // Example: if every view exists except ripple2, the lookups up to ripple succeed and the break
    // leaves id equal to R.id.ripple2. The message then ends with that id's full resource name, of
    // the form package:id/ripple2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
