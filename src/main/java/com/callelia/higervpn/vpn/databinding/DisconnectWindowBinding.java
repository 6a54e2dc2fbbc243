/*
 * Gives callers typed access to the disconnect_window layout: two buttons and a FrameLayout under
 * a LinearLayout root. inflate builds the layout and hands its root to bind. bind finds the three
 * children by id in order and throws, naming the first one absent, so a returned binding never
 * holds a null field.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.higervpn.vpn.R;

public final class DisconnectWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCncl;

  @NonNull
  public final Button btnDscnt;

  @NonNull
  public final FrameLayout dscntAd;

  private DisconnectWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCncl,
      @NonNull Button btnDscnt, @NonNull FrameLayout dscntAd) {
    this.rootView = rootView;
    this.btnCncl = btnCncl;
    this.btnDscnt = btnDscnt;
    this.dscntAd = dscntAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than the parent. A true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.disconnect_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. When btn_cncl exists but btn_dscnt does not, the block is left
      // with id set to btn_dscnt, and dscnt_ad is never searched.
      id = R.id.btn_cncl;
      Button btnCncl = rootView.findViewById(id);
      if (btnCncl == null) {
        break missingId;
      }

      id = R.id.btn_dscnt;
      Button btnDscnt = rootView.findViewById(id);
      if (btnDscnt == null) {
        break missingId;
      }

      id = R.id.dscnt_ad;
      FrameLayout dscntAd = rootView.findViewById(id);
      if (dscntAd == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if another view type is
      // passed in.
      return new DisconnectWindowBinding((LinearLayout) rootView, btnCncl, btnDscnt, dscntAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
