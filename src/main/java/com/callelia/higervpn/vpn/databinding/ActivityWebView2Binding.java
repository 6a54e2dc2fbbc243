/*
 * Binds the four views of the activity_web_view2 layout, an app bar, a back icon, a title and a
 * WebView, under a ConstraintLayout root. Instances come only from bind, either directly or
 * through the inflate overloads, which build the layout first. bind checks every ID before
 * construction and throws on the first one that is absent, so each public field is non-null and
 * never reassigned.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

public final class ActivityWebView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private ActivityWebView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull ImageView backIcon, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.backIcon = backIcon;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root to the parent itself, so the View returned is the
    // layout root that bind expects. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    // Adds the root manually. Callers passing true must also pass a parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is left early it holds the first ID
    // that findViewById returned null for.
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = rootView.findViewById(id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The field type is android.webkit.WebView. A view of another class under this ID throws
      // ClassCastException at this assignment rather than the missing-view message.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ActivityWebView2Binding((ConstraintLayout) rootView, appBarLayout4, backIcon,
          title, webView);
    }
    // For example, a missing back_icon is reported by its resource name ending in "id/back_icon",
    // not by the field name backIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
