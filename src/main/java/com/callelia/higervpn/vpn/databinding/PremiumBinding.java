/*
 * Inflates or wraps the premium layout and exposes its 39 id-bearing views as typed, non-null
 * fields under a ScrollView root. Both inflate overloads end in bind. bind looks up each view by
 * id in a fixed order, stops at the first id that resolves to nothing, and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which just
 * stores the references. The layout must therefore hold all 39 ids with matching widget types and
 * have a ScrollView as its root.
 */
package com.callelia.higervpn.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.callelia.higervpn.vpn.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * The fields are final and set once, so each inflated view tree needs its own binding. None of
 * them can be null, because bind rejects a tree with any missing view before construction.
 */
public final class PremiumBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so that getRoot can return the concrete root type. It is
   * the same object bind received, cast there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is found by its own layout id, with snake_case ids mapped to camelCase
   * names (noCommit comes from no_commit, pImg1 from p_img1). Renaming an id in the layout
   * therefore changes or breaks that lookup.
   */
  @NonNull
  public final TextView first;

  @NonNull
  public final TextView firstmonth;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView fourthmonth;

  @NonNull
  public final Button freetrial;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noCommit;

  @NonNull
  public final ImageView pImg1;

  @NonNull
  public final ImageView pImg2;

  @NonNull
  public final ImageView pImg3;

  @NonNull
  public final ImageView pImg4;

  @NonNull
  public final ImageView pImg5;

  @NonNull
  public final ImageView pImg6;

  @NonNull
  public final TextView pointfour;

  @NonNull
  public final TextView pointone;

  @NonNull
  public final TextView pointthree;

  @NonNull
  public final TextView pointtwo;

  @NonNull
  public final Button premium;

  @NonNull
  public final ImageView premiumCloseBtn;

  @NonNull
  public final LinearLayout premiumHigh;

  @NonNull
  public final TextView premiumImg;

  @NonNull
  public final TextView premiumImg2;

  @NonNull
  public final LinearLayout premiumLow;

  @NonNull
  public final LinearLayout premiumMid;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondmonth;

  /**
   * This widget class comes from the viewpagerdotsindicator library, so the element under
   * spring_dots_indicator must be of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView termsPage;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView thirdmonth;

  @NonNull
  public final TextView tmonth;

  @NonNull
  public final TextView twelveeemonth;

  @NonNull
  public final TextView twelveemonth;

  @NonNull
  public final TextView twelvemonth;

  @NonNull
  public final TextView twelvesavemonth;

  @NonNull
  public final LinearLayout verticallayout;

  /**
   * Looked up last in bind, so its id is reported only when every other view is present.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, with views it has already checked for null. Most parameters share the
   * TextView type, so a swapped argument would still compile but bind a field to the wrong view;
   * the order here must match the call in bind.
   */
  private PremiumBinding(@NonNull ScrollView rootView, @NonNull TextView first,
      @NonNull TextView firstmonth, @NonNull TextView fourth, @NonNull TextView fourthmonth,
      @NonNull Button freetrial, @NonNull LinearLayout linearLayout, @NonNull TextView noCommit,
      @NonNull ImageView pImg1, @NonNull ImageView pImg2, @NonNull ImageView pImg3,
      @NonNull ImageView pImg4, @NonNull ImageView pImg5, @NonNull ImageView pImg6,
      @NonNull TextView pointfour, @NonNull TextView pointone, @NonNull TextView pointthree,
      @NonNull TextView pointtwo, @NonNull Button premium, @NonNull ImageView premiumCloseBtn,
      @NonNull LinearLayout premiumHigh, @NonNull TextView premiumImg,
      @NonNull TextView premiumImg2, @NonNull LinearLayout premiumLow,
      @NonNull LinearLayout premiumMid, @NonNull TextView restore, @NonNull TextView second,
      @NonNull TextView secondmonth, @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull TextView subscription, @NonNull TextView termsPage, @NonNull TextView third,
      @NonNull TextView thirdmonth, @NonNull TextView tmonth, @NonNull TextView twelveeemonth,
      @NonNull TextView twelveemonth, @NonNull TextView twelvemonth,
      @NonNull TextView twelvesavemonth, @NonNull LinearLayout verticallayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.first = first;
    this.firstmonth = firstmonth;
    this.fourth = fourth;
    this.fourthmonth = fourthmonth;
    this.freetrial = freetrial;
    this.linearLayout = linearLayout;
    this.noCommit = noCommit;
    this.pImg1 = pImg1;
    this.pImg2 = pImg2;
    this.pImg3 = pImg3;
    this.pImg4 = pImg4;
    this.pImg5 = pImg5;
    this.pImg6 = pImg6;
    this.pointfour = pointfour;
    this.pointone = pointone;
    this.pointthree = pointthree;
    this.pointtwo = pointtwo;
    this.premium = premium;
    this.premiumCloseBtn = premiumCloseBtn;
    this.premiumHigh = premiumHigh;
    this.premiumImg = premiumImg;
    this.premiumImg2 = premiumImg2;
    this.premiumLow = premiumLow;
    this.premiumMid = premiumMid;
    this.restore = restore;
    this.second = second;
    this.secondmonth = secondmonth;
    this.springDotsIndicator = springDotsIndicator;
    this.subscription = subscription;
    this.termsPage = termsPage;
    this.third = third;
    this.thirdmonth = thirdmonth;
    this.tmonth = tmonth;
    this.twelveeemonth = twelveeemonth;
    this.twelveemonth = twelveemonth;
    this.twelvemonth = twelvemonth;
    this.twelvesavemonth = twelvesavemonth;
    this.verticallayout = verticallayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the outermost view of the bound tree, the same ScrollView passed to bind; the
   * covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_*
   * attributes on the root element are not applied until whoever adds the view supplies params.
   */
  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because this method calls
   * parent.addView itself; with false, parent may be null and only shapes the root's layout
   * params.
   */
  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root. Attaching here would
    // make inflate return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's exception, possibly after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on trees inflated elsewhere. findViewById searches rootView and its descendants, so
   * where an id is duplicated only one of the views sharing it is bound. A view of the wrong
   * widget class throws ClassCastException at its assignment instead of the missing-view message.
   */
  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps straight past the return with id still holding the failing id, so
    // reaching the return inside the block means all 39 lookups succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // first and viewPager are absent, only first is named.
      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstmonth;
      TextView firstmonth = rootView.findViewById(id);
      if (firstmonth == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthmonth;
      TextView fourthmonth = rootView.findViewById(id);
      if (fourthmonth == null) {
        break missingId;
      }

      id = R.id.freetrial;
      Button freetrial = rootView.findViewById(id);
      if (freetrial == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: if the first six views are present and no_commit is missing, control breaks out
      // here with id equal to R.id.no_commit, and the message ends in id/no_commit.
      id = R.id.no_commit;
      TextView noCommit = rootView.findViewById(id);
      if (noCommit == null) {
        break missingId;
      }

      id = R.id.p_img1;
      ImageView pImg1 = rootView.findViewById(id);
      if (pImg1 == null) {
        break missingId;
      }

      id = R.id.p_img2;
      ImageView pImg2 = rootView.findViewById(id);
      if (pImg2 == null) {
        break missingId;
      }

      id = R.id.p_img3;
      ImageView pImg3 = rootView.findViewById(id);
      if (pImg3 == null) {
        break missingId;
      }

      id = R.id.p_img4;
      ImageView pImg4 = rootView.findViewById(id);
      if (pImg4 == null) {
        break missingId;
      }

      id = R.id.p_img5;
      ImageView pImg5 = rootView.findViewById(id);
      if (pImg5 == null) {
        break missingId;
      }

      id = R.id.p_img6;
      ImageView pImg6 = rootView.findViewById(id);
      if (pImg6 == null) {
        break missingId;
      }

      id = R.id.pointfour;
      TextView pointfour = rootView.findViewById(id);
      if (pointfour == null) {
        break missingId;
      }

      id = R.id.pointone;
      TextView pointone = rootView.findViewById(id);
      if (pointone == null) {
        break missingId;
      }

      id = R.id.pointthree;
      TextView pointthree = rootView.findViewById(id);
      if (pointthree == null) {
        break missingId;
      }

      id = R.id.pointtwo;
      TextView pointtwo = rootView.findViewById(id);
      if (pointtwo == null) {
        break missingId;
      }

      id = R.id.premium;
      Button premium = rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_close_btn;
      ImageView premiumCloseBtn = rootView.findViewById(id);
      if (premiumCloseBtn == null) {
        break missingId;
      }

      id = R.id.premium_high;
      LinearLayout premiumHigh = rootView.findViewById(id);
      if (premiumHigh == null) {
        break missingId;
      }

      id = R.id.premium_img;
      TextView premiumImg = rootView.findViewById(id);
      if (premiumImg == null) {
        break missingId;
      }

      id = R.id.premium_img2;
      TextView premiumImg2 = rootView.findViewById(id);
      if (premiumImg2 == null) {
        break missingId;
      }

      id = R.id.premium_low;
      LinearLayout premiumLow = rootView.findViewById(id);
      if (premiumLow == null) {
        break missingId;
      }

      id = R.id.premium_mid;
      LinearLayout premiumMid = rootView.findViewById(id);
      if (premiumMid == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondmonth;
      TextView secondmonth = rootView.findViewById(id);
      if (secondmonth == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = rootView.findViewById(id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.terms_page;
      TextView termsPage = rootView.findViewById(id);
      if (termsPage == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdmonth;
      TextView thirdmonth = rootView.findViewById(id);
      if (thirdmonth == null) {
        break missingId;
      }

      id = R.id.tmonth;
      TextView tmonth = rootView.findViewById(id);
      if (tmonth == null) {
        break missingId;
      }

      id = R.id.twelveeemonth;
      TextView twelveeemonth = rootView.findViewById(id);
      if (twelveeemonth == null) {
        break missingId;
      }

      id = R.id.twelveemonth;
      TextView twelveemonth = rootView.findViewById(id);
      if (twelveemonth == null) {
        break missingId;
      }

      id = R.id.twelvemonth;
      TextView twelvemonth = rootView.findViewById(id);
      if (twelvemonth == null) {
        break missingId;
      }

      id = R.id.twelvesavemonth;
      TextView twelvesavemonth = rootView.findViewById(id);
      if (twelvesavemonth == null) {
        break missingId;
      }

      id = R.id.verticallayout;
      LinearLayout verticallayout = rootView.findViewById(id);
      if (verticallayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ScrollView; any other root throws
      // ClassCastException here, even after every child lookup has passed.
      return new PremiumBinding((ScrollView) rootView, first, firstmonth, fourth, fourthmonth,
          freetrial, linearLayout, noCommit, pImg1, pImg2, pImg3, pImg4, pImg5, pImg6, pointfour,
          pointone, pointthree, pointtwo, premium, premiumCloseBtn, premiumHigh, premiumImg,
          premiumImg2, premiumLow, premiumMid, restore, second, secondmonth, springDotsIndicator,
          subscription, termsPage, third, thirdmonth, tmonth, twelveeemonth, twelveemonth,
          twelvemonth, twelvesavemonth, verticallayout, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id. id is
    // always assigned here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause on inflate or bind. No binding is
    // returned, and the view tree itself is left unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
