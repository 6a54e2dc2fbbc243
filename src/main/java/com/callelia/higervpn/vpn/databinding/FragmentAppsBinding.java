/*
 * Gives callers typed access to the fragment_apps layout, rooted in a LinearLayout and holding a
 * ConstraintLayout, a button, a RecyclerView, a TextView and a plain View. Either inflate overload
 * builds the layout and passes its root to bind. bind checks each of the five children by id and
 * returns a fully set binding, or throws at the first one missing.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvAppsList;

  @NonNull
  public final TextView sActiveApps;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View separator;

  private FragmentAppsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull Button reset, @NonNull RecyclerView rvAppsList, @NonNull TextView sActiveApps,
      @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.reset = reset;
    this.rvAppsList = rvAppsList;
    this.sActiveApps = sActiveApps;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view this layout's root, which bind needs, while a
    // given parent still supplies layout params. A true attachToParent requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // id is overwritten before each search and read only after a break, so the error names the
    // first view not found. With container, reset and rvAppsList present but sActiveApps absent,
    // the message ends in id/sActiveApps.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rvAppsList;
      RecyclerView rvAppsList = rootView.findViewById(id);
      if (rvAppsList == null) {
        break missingId;
      }

      id = R.id.sActiveApps;
      TextView sActiveApps = rootView.findViewById(id);
      if (sActiveApps == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentAppsBinding((LinearLayout) rootView, container, reset, rvAppsList,
          sActiveApps, separator);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
