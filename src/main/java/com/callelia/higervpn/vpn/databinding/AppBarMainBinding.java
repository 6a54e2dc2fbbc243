/*
 * Gives callers typed access to the views of the app_bar_main layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up five child views by id in a fixed order and throws at the first one that is absent, so
 * a returned binding has every field set. getRoot hands back the root for callers to place in a
 * window or parent.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView icHelp;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final TextView icShare;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * stays non-null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView icHelp,
      @NonNull ImageView icLocation, @NonNull ImageView icPremium, @NonNull TextView icShare,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.icHelp = icHelp;
    this.icLocation = icLocation;
    this.icPremium = icPremium;
    this.icShare = icShare;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching waits for the next step.
    // Inflating with attach set to true would return the parent instead of the new root that bind
    // expects. A true attachToParent needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. For example, if ic_help is found but ic_location is not, the message ends with
    // id/ic_location.
    int id;
    missingId: {
      id = R.id.ic_help;
      TextView icHelp = rootView.findViewById(id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = rootView.findViewById(id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      ImageView icPremium = rootView.findViewById(id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.ic_share;
      TextView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, icHelp, icLocation, icPremium,
          icShare, menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
