/*
 * Binds the five views of the activity_web_view layout under a ConstraintLayout root. Compared
 * with the activity_web_view2 binding, it adds a required acceptButton. bind looks the views up in
 * a fixed order and stops at the first missing ID, throwing with its resource name. The inflate
 * overloads create the tree and delegate to bind, so every path enforces the same checks. Fields
 * are final, and getRoot returns the stored root.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

/**
 * The only state is the six view references below, all set once in the constructor.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull AppBarLayout appBarLayout4, @NonNull ImageView backIcon, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root. Attachment,
    // if requested, happens in the next step, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // acceptButton is looked up first, so if it and any later view are both absent, the message
      // names acceptButton.
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and rootView is cast to
      // ConstraintLayout, which fails for any other root type.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, acceptButton, appBarLayout4,
          backIcon, title, webView);
    }
    // Reports the resource name of the last ID tried, which is the one whose lookup returned null.
    // If that ID is not in the resource table, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
