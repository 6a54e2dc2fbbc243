/*
 * Inflates the activity_location layout, or takes an existing tree, and keeps typed references to
 * its views under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind checks each id in
 * declaration order and throws on the first absent one, naming it, so no instance exists with a
 * null view field. Unlike the home binding, there is no nested binding here: each field is a view
 * found directly by id.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

/**
 * Immutable: the fields are final and set only by the private constructor, which bind reaches
 * after all lookups succeed.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Has no lookup of its own; bind casts the bound view to ConstraintLayout after the last id
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView cityTextValue;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryTextValue;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView latitudeTextValue;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView longitudeTextValue;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout mapRelative;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final TextView postalText;

  @NonNull
  public final TextView postalTextValue;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView regionTextValue;

  @NonNull
  public final ImageView title;

  /**
   * Plain assignment with no validation; it relies on bind having rejected null views.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIcon, @NonNull TextView cityText,
      @NonNull TextView cityTextValue, @NonNull TextView countryText,
      @NonNull TextView countryTextValue, @NonNull TextView latitudeText,
      @NonNull TextView latitudeTextValue, @NonNull TextView longitudeText,
      @NonNull TextView longitudeTextValue, @NonNull RelativeLayout mapLayout,
      @NonNull RelativeLayout mapRelative, @NonNull WebView mapWebView, @NonNull TextView postalText,
      @NonNull TextView postalTextValue, @NonNull ImageView refreshIcon,
      @NonNull TextView regionText, @NonNull TextView regionTextValue, @NonNull ImageView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.cityText = cityText;
    this.cityTextValue = cityTextValue;
    this.countryText = countryText;
    this.countryTextValue = countryTextValue;
    this.latitudeText = latitudeText;
    this.latitudeTextValue = latitudeTextValue;
    this.longitudeText = longitudeText;
    this.longitudeTextValue = longitudeTextValue;
    this.mapLayout = mapLayout;
    this.mapRelative = mapRelative;
    this.mapWebView = mapWebView;
    this.postalText = postalText;
    this.postalTextValue = postalTextValue;
    this.refreshIcon = refreshIcon;
    this.regionText = regionText;
    this.regionTextValue = regionTextValue;
    this.title = title;
  }

  /**
   * Returns the root typed as ConstraintLayout, so constraint-specific calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller attaches getRoot where needed.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root that bind
   * expects, while a non-null parent still provides layout parameters. Attaching is a separate
   * addView step, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, and the assignment casts the result to the
   * declared type, so a view with the right id but the wrong class fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break leaves it with id naming the
    // failed lookup, and the block can only otherwise end through its return, so the throw below
    // is reached only after a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.city_text_value;
      TextView cityTextValue = rootView.findViewById(id);
      if (cityTextValue == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = rootView.findViewById(id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_text_value;
      TextView countryTextValue = rootView.findViewById(id);
      if (countryTextValue == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = rootView.findViewById(id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.latitude_text_value;
      TextView latitudeTextValue = rootView.findViewById(id);
      if (latitudeTextValue == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = rootView.findViewById(id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.longitude_text_value;
      TextView longitudeTextValue = rootView.findViewById(id);
      if (longitudeTextValue == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapRelative;
      RelativeLayout mapRelative = rootView.findViewById(id);
      if (mapRelative == null) {
        break missingId;
      }

      id = R.id.map_web_view;
      WebView mapWebView = rootView.findViewById(id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.postal_text;
      TextView postalText = rootView.findViewById(id);
      if (postalText == null) {
        break missingId;
      }

      id = R.id.postal_text_value;
      TextView postalTextValue = rootView.findViewById(id);
      if (postalTextValue == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = rootView.findViewById(id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.region_text_value;
      TextView regionTextValue = rootView.findViewById(id);
      if (regionTextValue == null) {
        break missingId;
      }

      // Last lookup; title is declared as ImageView, so the layout must give this id to an
      // ImageView or a subclass of it.
      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityLocationBinding((ConstraintLayout) rootView, appBarLayout, backIcon,
          cityText, cityTextValue, countryText, countryTextValue, latitudeText, latitudeTextValue,
          longitudeText, longitudeTextValue, mapLayout, mapRelative, mapWebView, postalText,
          postalTextValue, refreshIcon, regionText, regionTextValue, title);
    }
    // Example: for a tree lacking only map_web_view, the lookups from appBarLayout through
    // mapRelative succeed and id stays R.id.map_web_view. The exception then reads Missing
    // required view with ID: followed by the full name ending in id/map_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
