/*
 * Binds the premium_viewpager layout, a ConstraintLayout root holding two TextViews and one
 * ImageView, so code can reach them as non-null fields. Inflation goes through bind, which
 * resolves pager_desc_txt, pager_image and pager_title_txt in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class PremiumViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pagerDescTxt;

  @NonNull
  public final ImageView pagerImage;

  @NonNull
  public final TextView pagerTitleTxt;

  /**
   * Stores the references bind found. pagerDescTxt and pagerTitleTxt share a type, so swapping
   * them in the call would compile yet put each field on the other's view.
   */
  private PremiumViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pagerDescTxt, @NonNull ImageView pagerImage,
      @NonNull TextView pagerTitleTxt) {
    this.rootView = rootView;
    this.pagerDescTxt = pagerDescTxt;
    this.pagerImage = pagerImage;
    this.pagerTitleTxt = pagerTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, matters because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.premium_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_desc_txt;
      TextView pagerDescTxt = rootView.findViewById(id);
      if (pagerDescTxt == null) {
        break missingId;
      }

      id = R.id.pager_image;
      ImageView pagerImage = rootView.findViewById(id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.pager_title_txt;
      TextView pagerTitleTxt = rootView.findViewById(id);
      if (pagerTitleTxt == null) {
        break missingId;
      }

      return new PremiumViewpagerBinding((ConstraintLayout) rootView, pagerDescTxt, pagerImage,
          pagerTitleTxt);
    }
    // Example: if pager_image is missing, the break leaves id at R.id.pager_image, pager_title_txt
    // is never looked up, and the message ends in id/pager_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
