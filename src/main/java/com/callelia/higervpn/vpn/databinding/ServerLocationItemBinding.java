/*
 * Binds the server_location_item layout, rooted at a LinearLayout, and exposes eight views as
 * non-null fields, among them a nested RecyclerView and five ImageViews. inflate delegates to
 * bind, which looks up free, selected_icon, server_country_flag, server_country_name,
 * server_layout, server_recycler_view, signalLevel and vip in that order. It throws with the first
 * missing id's resource name, and only a complete set reaches the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class ServerLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView free;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView serverCountryFlag;

  @NonNull
  public final TextView serverCountryName;

  @NonNull
  public final LinearLayout serverLayout;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so any such setup falls
   * to the code using the binding.
   */
  @NonNull
  public final RecyclerView serverRecyclerView;

  @NonNull
  public final ImageView signalLevel;

  @NonNull
  public final ImageView vip;

  /**
   * Five of the eight view parameters are ImageViews, so argument order in bind is what keeps
   * free, selectedIcon, serverCountryFlag, signalLevel and vip on their own ids.
   */
  private ServerLocationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView free,
      @NonNull ImageView selectedIcon, @NonNull ImageView serverCountryFlag,
      @NonNull TextView serverCountryName, @NonNull LinearLayout serverLayout,
      @NonNull RecyclerView serverRecyclerView, @NonNull ImageView signalLevel,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.free = free;
    this.selectedIcon = selectedIcon;
    this.serverCountryFlag = serverCountryFlag;
    this.serverCountryName = serverCountryName;
    this.serverLayout = serverLayout;
    this.serverRecyclerView = serverRecyclerView;
    this.signalLevel = signalLevel;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false lets the inflater build the root's layout params from
   * parent without adding it. true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ServerLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerLocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.free;
      ImageView free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.server_country_flag;
      ImageView serverCountryFlag = rootView.findViewById(id);
      if (serverCountryFlag == null) {
        break missingId;
      }

      id = R.id.server_country_name;
      TextView serverCountryName = rootView.findViewById(id);
      if (serverCountryName == null) {
        break missingId;
      }

      id = R.id.server_layout;
      LinearLayout serverLayout = rootView.findViewById(id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_recycler_view;
      RecyclerView serverRecyclerView = rootView.findViewById(id);
      if (serverRecyclerView == null) {
        break missingId;
      }

      // Unlike the snake_case ids elsewhere, this id is already camelCase, so the field name
      // matches it as written.
      id = R.id.signalLevel;
      ImageView signalLevel = rootView.findViewById(id);
      if (signalLevel == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error below.
      return new ServerLocationItemBinding((LinearLayout) rootView, free, selectedIcon,
          serverCountryFlag, serverCountryName, serverLayout, serverRecyclerView, signalLevel, vip);
    }
    // Example: if only vip is absent, seven lookups pass, id stays at R.id.vip, and the message
    // ends in id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
