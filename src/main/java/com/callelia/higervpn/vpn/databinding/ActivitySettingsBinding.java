/*
 * Holds typed references to the views of the activity_settings layout, including a nested protocol
 * section made of text labels and image views. Callers get an instance from one of the inflate
 * overloads, which create the tree and forward it to bind, or from bind with a tree they already
 * have. bind requires every one of the 29 views and throws on the first one it cannot find, so a
 * returned instance never holds a null field. The references are final and stay fixed for the life
 * of the object.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.callelia.higervpn.vpn.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and distinct from the nested protocolLayout below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.Auto_protocol. A missing-view error reports that resource name, not this
   * field name.
   */
  @NonNull
  public final TextView AutoProtocol;

  @NonNull
  public final Button aboutUs;

  @NonNull
  public final Button appSelection;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final FrameLayout fragLay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ikev2Protocol;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button myAccount;

  @NonNull
  public final TextView openvpnTcp;

  @NonNull
  public final TextView openvpnUdp;

  @NonNull
  public final Button privacyPolicy;

  /**
   * A ConstraintLayout nested inside the tree; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout protocolLayout;

  @NonNull
  public final Button proxyApps;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button termsPage;

  @NonNull
  public final View test;

  @NonNull
  public final View test31;

  @NonNull
  public final View test324;

  @NonNull
  public final View test33;

  @NonNull
  public final View test3344;

  @NonNull
  public final TextView textProto;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unlecAuto;

  @NonNull
  public final ImageView unlecIkev2;

  @NonNull
  public final ImageView unlecOpenvpntcp;

  @NonNull
  public final ImageView unlecOpenvpnudp;

  /**
   * Takes the root plus 29 views in the same order bind passes them. Adding a view to the layout
   * needs a new parameter, a new field, a lookup and a matching argument in bind.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AutoProtocol, @NonNull Button aboutUs, @NonNull Button appSelection,
      @NonNull AppBarLayout appbar, @NonNull Button contactUs, @NonNull ImageView crossIcon,
      @NonNull FrameLayout fragLay, @NonNull Guideline guideline, @NonNull TextView ikev2Protocol,
      @NonNull LinearLayout linearLayout, @NonNull Button myAccount, @NonNull TextView openvpnTcp,
      @NonNull TextView openvpnUdp, @NonNull Button privacyPolicy,
      @NonNull ConstraintLayout protocolLayout, @NonNull Button proxyApps,
      @NonNull Button shareButton, @NonNull Button termsPage, @NonNull View test,
      @NonNull View test31, @NonNull View test324, @NonNull View test33, @NonNull View test3344,
      @NonNull TextView textProto, @NonNull TextView title, @NonNull ImageView unlecAuto,
      @NonNull ImageView unlecIkev2, @NonNull ImageView unlecOpenvpntcp,
      @NonNull ImageView unlecOpenvpnudp) {
    this.rootView = rootView;
    this.AutoProtocol = AutoProtocol;
    this.aboutUs = aboutUs;
    this.appSelection = appSelection;
    this.appbar = appbar;
    this.contactUs = contactUs;
    this.crossIcon = crossIcon;
    this.fragLay = fragLay;
    this.guideline = guideline;
    this.ikev2Protocol = ikev2Protocol;
    this.linearLayout = linearLayout;
    this.myAccount = myAccount;
    this.openvpnTcp = openvpnTcp;
    this.openvpnUdp = openvpnUdp;
    this.privacyPolicy = privacyPolicy;
    this.protocolLayout = protocolLayout;
    this.proxyApps = proxyApps;
    this.shareButton = shareButton;
    this.termsPage = termsPage;
    this.test = test;
    this.test31 = test31;
    this.test324 = test324;
    this.test33 = test33;
    this.test3344 = test3344;
    this.textProto = textProto;
    this.title = title;
    this.unlecAuto = unlecAuto;
    this.unlecIkev2 = unlecIkev2;
    this.unlecOpenvpntcp = unlecOpenvpntcp;
    this.unlecOpenvpnudp = unlecOpenvpnudp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance each call; nothing here re-inflates the layout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so the returned View is always the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the error path after the block knows which one
    // failed.
    int id;
    // Leaving this labeled block early is the only route to the exception below. Falling off its
    // end is impossible, because it ends in a return.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. If both
      // Auto_protocol and title are missing, only Auto_protocol appears in the message, because it
      // is checked first.
      id = R.id.Auto_protocol;
      TextView AutoProtocol = rootView.findViewById(id);
      if (AutoProtocol == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      Button aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.appSelection;
      Button appSelection = rootView.findViewById(id);
      if (appSelection == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contactUs;
      Button contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.fragLay;
      FrameLayout fragLay = rootView.findViewById(id);
      if (fragLay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ikev2_protocol;
      TextView ikev2Protocol = rootView.findViewById(id);
      if (ikev2Protocol == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.myAccount;
      Button myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.openvpn_tcp;
      TextView openvpnTcp = rootView.findViewById(id);
      if (openvpnTcp == null) {
        break missingId;
      }

      id = R.id.openvpn_udp;
      TextView openvpnUdp = rootView.findViewById(id);
      if (openvpnUdp == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      Button privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      // findViewById returns its generic type unchecked. A view of another class under this ID
      // fails with ClassCastException at this assignment, not with the missing-view message.
      ConstraintLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.proxyApps;
      Button proxyApps = rootView.findViewById(id);
      if (proxyApps == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.terms_page;
      Button termsPage = rootView.findViewById(id);
      if (termsPage == null) {
        break missingId;
      }

      id = R.id.test;
      View test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test31;
      View test31 = rootView.findViewById(id);
      if (test31 == null) {
        break missingId;
      }

      id = R.id.test324;
      View test324 = rootView.findViewById(id);
      if (test324 == null) {
        break missingId;
      }

      id = R.id.test33;
      View test33 = rootView.findViewById(id);
      if (test33 == null) {
        break missingId;
      }

      id = R.id.test3344;
      View test3344 = rootView.findViewById(id);
      if (test3344 == null) {
        break missingId;
      }

      id = R.id.text_proto;
      TextView textProto = rootView.findViewById(id);
      if (textProto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlec_auto;
      ImageView unlecAuto = rootView.findViewById(id);
      if (unlecAuto == null) {
        break missingId;
      }

      id = R.id.unlec_ikev2;
      ImageView unlecIkev2 = rootView.findViewById(id);
      if (unlecIkev2 == null) {
        break missingId;
      }

      id = R.id.unlec_openvpntcp;
      ImageView unlecOpenvpntcp = rootView.findViewById(id);
      if (unlecOpenvpntcp == null) {
        break missingId;
      }

      id = R.id.unlec_openvpnudp;
      ImageView unlecOpenvpnudp = rootView.findViewById(id);
      if (unlecOpenvpnudp == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's top element has that type. A
      // different root fails here, after all 29 lookups succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, AutoProtocol, aboutUs,
          appSelection, appbar, contactUs, crossIcon, fragLay, guideline, ikev2Protocol,
          linearLayout, myAccount, openvpnTcp, openvpnUdp, privacyPolicy, protocolLayout, proxyApps,
          shareButton, termsPage, test, test31, test324, test33, test3344, textProto, title,
          unlecAuto, unlecIkev2, unlecOpenvpntcp, unlecOpenvpnudp);
    }
    // The name comes from the resource table, so a missing unlec_openvpnudp is reported as
    // "id/unlec_openvpnudp" rather than by its field name, unlecOpenvpnudp.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required view fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
