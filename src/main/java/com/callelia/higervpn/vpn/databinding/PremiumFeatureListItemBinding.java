/*
 * Inflates or wraps the premium_feature_list_item layout, whose root must be a LinearLayout, and
 * exposes its four id-bearing views as non-null fields. The inflate overloads delegate to bind.
 * bind checks featureDescription, featureIcon, featureTitle and title in that order, and throws
 * with the first missing id's resource name before any binding is built.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class PremiumFeatureListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with views already checked. featureDescription, featureTitle and title
   * are all TextViews, so only the argument order keeps each field on its own view.
   */
  private PremiumFeatureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureDescription, @NonNull ImageView featureIcon,
      @NonNull TextView featureTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, which the
    // LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.premium_feature_list_item, parent, false);
    // With attachToParent true, a null parent fails at addView, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featureDescription;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.featureIcon;
      ImageView featureIcon = rootView.findViewById(id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      TextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PremiumFeatureListItemBinding((LinearLayout) rootView, featureDescription,
          featureIcon, featureTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
