/*
 * Holds typed references to the views of the activity_proxy layout, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree and pass it to bind, and
 * callers that already have a tree call bind directly. bind finds every required view, and only
 * then does the private constructor store them. All fields are final, so the references never
 * change after creation. getRoot returns the top container to hand to setContentView or a parent.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

public final class ActivityProxyBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aboutUs;

  @NonNull
  public final Button appSelection;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final FrameLayout fragLay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button lisence;

  @NonNull
  public final Button myAccount;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final Button proxyApps;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final View test3;

  @NonNull
  public final View test33;

  @NonNull
  public final View test3344;

  @NonNull
  public final View test34;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The parameter order must match the argument list of bind's constructor call.
   */
  private ActivityProxyBinding(@NonNull ConstraintLayout rootView, @NonNull Button aboutUs,
      @NonNull Button appSelection, @NonNull AppBarLayout appbar, @NonNull Button contactUs,
      @NonNull ImageView crossIcon, @NonNull FrameLayout fragLay, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout, @NonNull Button lisence, @NonNull Button myAccount,
      @NonNull Button privacyPolicy, @NonNull Button proxyApps, @NonNull Button shareButton,
      @NonNull View test3, @NonNull View test33, @NonNull View test3344, @NonNull View test34,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.appSelection = appSelection;
    this.appbar = appbar;
    this.contactUs = contactUs;
    this.crossIcon = crossIcon;
    this.fragLay = fragLay;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.lisence = lisence;
    this.myAccount = myAccount;
    this.privacyPolicy = privacyPolicy;
    this.proxyApps = proxyApps;
    this.shareButton = shareButton;
    this.test3 = test3;
    this.test33 = test33;
    this.test3344 = test3344;
    this.test34 = test34;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned View is the layout root rather than the
    // parent. When a parent is given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    // The root is attached by hand here instead, which means a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource ID here first, so after an early exit this variable names
    // the view that was not found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path.
    // Reaching the return means all 18 views were found.
    missingId: {
      // findViewById searches rootView and all its descendants. The lookups run in a fixed order
      // and stop at the first absent ID, so one call reports only one missing view, even when
      // several are absent.
      id = R.id.aboutUs;
      Button aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.appSelection;
      Button appSelection = rootView.findViewById(id);
      if (appSelection == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contactUs;
      Button contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.fragLay;
      FrameLayout fragLay = rootView.findViewById(id);
      if (fragLay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lisence;
      Button lisence = rootView.findViewById(id);
      if (lisence == null) {
        break missingId;
      }

      id = R.id.myAccount;
      Button myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      Button privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.proxyApps;
      Button proxyApps = rootView.findViewById(id);
      if (proxyApps == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.test3;
      View test3 = rootView.findViewById(id);
      if (test3 == null) {
        break missingId;
      }

      id = R.id.test33;
      View test33 = rootView.findViewById(id);
      if (test33 == null) {
        break missingId;
      }

      id = R.id.test3344;
      View test3344 = rootView.findViewById(id);
      if (test3344 == null) {
        break missingId;
      }

      id = R.id.test34;
      View test34 = rootView.findViewById(id);
      if (test34 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityProxyBinding((ConstraintLayout) rootView, aboutUs, appSelection, appbar,
          contactUs, crossIcon, fragLay, guideline, linearLayout, lisence, myAccount, privacyPolicy,
          proxyApps, shareButton, test3, test33, test3344, test34, title);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if aboutUs is found
    // but appSelection is absent, id holds R.id.appSelection and the message ends in
    // "id/appSelection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
