/*
 * Gives callers typed access to the views of the country_list_item layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which finds eight child
 * views by id in a fixed order and throws at the first one that is absent. The ninth field,
 * countryLayout, is not looked up: it is the root itself. A returned binding therefore has every
 * field non-null, and countryLayout and getRoot refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView selectedArrow;

  @NonNull
  public final ImageView selectedArrow2;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ConstraintLayout serverLayout;

  @NonNull
  public final RecyclerView serverRecyclerView;

  @NonNull
  public final ImageView signalLevel;

  private CountryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryName,
      @NonNull ImageView selectedArrow, @NonNull ImageView selectedArrow2,
      @NonNull ImageView selectedIcon, @NonNull ConstraintLayout serverLayout,
      @NonNull RecyclerView serverRecyclerView, @NonNull ImageView signalLevel) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.selectedArrow = selectedArrow;
    this.selectedArrow2 = selectedArrow2;
    this.selectedIcon = selectedIcon;
    this.serverLayout = serverLayout;
    this.serverRecyclerView = serverRecyclerView;
    this.signalLevel = signalLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left out of the inflater call so that the return value is the item's own root, not
    // the parent; the parent still shapes the root's layout params. A caller asking to attach must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched. When a lookup returns null, the block is left with
    // id still set, so the exception names exactly the missing view. For example, when
    // country_flag, country_name and selected_arrow are found but selected_arrow2 is not, the
    // message ends in id/selected_arrow2.
    int id;
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself serves as countryLayout. The cast fails
      // with ClassCastException if bind is handed a root of any other type.
      LinearLayout countryLayout = (LinearLayout) rootView;

      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.selected_arrow;
      ImageView selectedArrow = rootView.findViewById(id);
      if (selectedArrow == null) {
        break missingId;
      }

      id = R.id.selected_arrow2;
      ImageView selectedArrow2 = rootView.findViewById(id);
      if (selectedArrow2 == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.server_layout;
      // findViewById searches the whole subtree, so server_layout and server_recycler_view may sit
      // at any depth under the root.
      ConstraintLayout serverLayout = rootView.findViewById(id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_recycler_view;
      RecyclerView serverRecyclerView = rootView.findViewById(id);
      if (serverRecyclerView == null) {
        break missingId;
      }

      id = R.id.signalLevel;
      ImageView signalLevel = rootView.findViewById(id);
      if (signalLevel == null) {
        break missingId;
      }

      return new CountryListItemBinding((LinearLayout) rootView, countryFlag, countryLayout,
          countryName, selectedArrow, selectedArrow2, selectedIcon, serverLayout,
          serverRecyclerView, signalLevel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
