/*
 * Gives callers typed access to the views of the custom_show_dialog layout, rooted in a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up five children
 * by id and either returns a binding with all of them set or throws, naming the first one missing.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class CustomShowDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button goPremium;

  @NonNull
  public final TextView mainHeading;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tv2;

  @NonNull
  public final Button unlockFree;

  private CustomShowDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyText,
      @NonNull Button goPremium, @NonNull TextView mainHeading, @NonNull View tv2,
      @NonNull Button unlockFree) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.goPremium = goPremium;
    this.mainHeading = mainHeading;
    this.tv2 = tv2;
    this.unlockFree = unlockFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root for bind, while
    // the parent, when given, still provides layout params. A true attachToParent requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.custom_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShowDialogBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching. If body_text and go_premium are found but
    // main_heading is not, id still holds main_heading's id and the exception below names it.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.go_premium;
      Button goPremium = rootView.findViewById(id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = rootView.findViewById(id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.tv2;
      View tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.unlock_free;
      Button unlockFree = rootView.findViewById(id);
      if (unlockFree == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new CustomShowDialogBinding((FrameLayout) rootView, bodyText, goPremium, mainHeading,
          tv2, unlockFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
