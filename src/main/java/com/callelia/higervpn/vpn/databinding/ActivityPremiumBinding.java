/*
 * Inflates the activity_premium layout, or takes an existing tree, and keeps typed references to
 * its views under a ScrollView root. Callers use either inflate overload, which inflates and then
 * calls bind, or call bind on a tree they already have. bind looks each id up in a fixed order and
 * throws NullPointerException naming the first absent id, so an instance only exists once every
 * field is filled. The ViewPager, dots indicator and AppCompat Toolbar are stored with their exact
 * library types, so the layout must use those classes for these ids.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.callelia.higervpn.vpn.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Instances are immutable and created only through bind, because the constructor is private and
 * every field is final.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; bind casts the given view to this type only after all of
   * its lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final TextView monthSubCost;

  @NonNull
  public final TextView monthSubMonth;

  @NonNull
  public final TextView monthSubNum;

  @NonNull
  public final TextView monthSubText;

  @NonNull
  public final LinearLayout monthSubscriptionLayout;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final ViewPager premiumFeatureViewPager;

  @NonNull
  public final TextView termsConditionsTextView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final LinearLayout trialLayout;

  @NonNull
  public final TextView yearSubCost;

  @NonNull
  public final TextView yearSubMonth;

  @NonNull
  public final TextView yearSubNum;

  @NonNull
  public final TextView yearSubSaving;

  @NonNull
  public final TextView yearSubText;

  @NonNull
  public final LinearLayout yearSubTextLayout;

  @NonNull
  public final LinearLayout yearlySubscriptionLayout;

  /**
   * Stores the already checked views as they are, without null checks of its own.
   */
  private ActivityPremiumBinding(@NonNull ScrollView rootView, @NonNull ImageView closeIcon,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull TextView monthSubCost,
      @NonNull TextView monthSubMonth, @NonNull TextView monthSubNum, @NonNull TextView monthSubText,
      @NonNull LinearLayout monthSubscriptionLayout, @NonNull Button premiumButton,
      @NonNull ViewPager premiumFeatureViewPager, @NonNull TextView termsConditionsTextView,
      @NonNull Toolbar toolbarMain, @NonNull LinearLayout trialLayout, @NonNull TextView yearSubCost,
      @NonNull TextView yearSubMonth, @NonNull TextView yearSubNum, @NonNull TextView yearSubSaving,
      @NonNull TextView yearSubText, @NonNull LinearLayout yearSubTextLayout,
      @NonNull LinearLayout yearlySubscriptionLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dotsIndicator = dotsIndicator;
    this.monthSubCost = monthSubCost;
    this.monthSubMonth = monthSubMonth;
    this.monthSubNum = monthSubNum;
    this.monthSubText = monthSubText;
    this.monthSubscriptionLayout = monthSubscriptionLayout;
    this.premiumButton = premiumButton;
    this.premiumFeatureViewPager = premiumFeatureViewPager;
    this.termsConditionsTextView = termsConditionsTextView;
    this.toolbarMain = toolbarMain;
    this.trialLayout = trialLayout;
    this.yearSubCost = yearSubCost;
    this.yearSubMonth = yearSubMonth;
    this.yearSubNum = yearSubNum;
    this.yearSubSaving = yearSubSaving;
    this.yearSubText = yearSubText;
    this.yearSubTextLayout = yearSubTextLayout;
    this.yearlySubscriptionLayout = yearlySubscriptionLayout;
  }

  /**
   * Typed as ScrollView instead of View, so callers can scroll the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so that the inflater returns its root for bind. A
   * non-null parent only lends layout parameters here, and attachToParent true then adds the root
   * with addView, which fails with NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, so when several views are absent only the first one in this order
   * is reported. Each result is cast to its declared type on assignment.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below, because the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.month_sub_cost;
      TextView monthSubCost = rootView.findViewById(id);
      if (monthSubCost == null) {
        break missingId;
      }

      id = R.id.month_sub_month;
      TextView monthSubMonth = rootView.findViewById(id);
      if (monthSubMonth == null) {
        break missingId;
      }

      id = R.id.month_sub_num;
      TextView monthSubNum = rootView.findViewById(id);
      if (monthSubNum == null) {
        break missingId;
      }

      id = R.id.month_sub_text;
      TextView monthSubText = rootView.findViewById(id);
      if (monthSubText == null) {
        break missingId;
      }

      id = R.id.month_subscription_layout;
      LinearLayout monthSubscriptionLayout = rootView.findViewById(id);
      if (monthSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      Button premiumButton = rootView.findViewById(id);
      if (premiumButton == null) {
        break missingId;
      }

      // The lookup expects androidx.viewpager.widget.ViewPager; a different pager class under this
      // id would fail the cast on assignment.
      id = R.id.premiumFeatureViewPager;
      ViewPager premiumFeatureViewPager = rootView.findViewById(id);
      if (premiumFeatureViewPager == null) {
        break missingId;
      }

      id = R.id.termsConditionsTextView;
      TextView termsConditionsTextView = rootView.findViewById(id);
      if (termsConditionsTextView == null) {
        break missingId;
      }

      // Declared as the AppCompat Toolbar, so a framework android.widget.Toolbar under this id
      // would throw ClassCastException here.
      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.trialLayout;
      LinearLayout trialLayout = rootView.findViewById(id);
      if (trialLayout == null) {
        break missingId;
      }

      id = R.id.year_sub_cost;
      TextView yearSubCost = rootView.findViewById(id);
      if (yearSubCost == null) {
        break missingId;
      }

      id = R.id.year_sub_month;
      TextView yearSubMonth = rootView.findViewById(id);
      if (yearSubMonth == null) {
        break missingId;
      }

      id = R.id.year_sub_num;
      TextView yearSubNum = rootView.findViewById(id);
      if (yearSubNum == null) {
        break missingId;
      }

      id = R.id.year_sub_saving;
      TextView yearSubSaving = rootView.findViewById(id);
      if (yearSubSaving == null) {
        break missingId;
      }

      id = R.id.year_sub_text;
      TextView yearSubText = rootView.findViewById(id);
      if (yearSubText == null) {
        break missingId;
      }

      id = R.id.year_sub_text_layout;
      LinearLayout yearSubTextLayout = rootView.findViewById(id);
      if (yearSubTextLayout == null) {
        break missingId;
      }

      id = R.id.yearly_subscription_layout;
      LinearLayout yearlySubscriptionLayout = rootView.findViewById(id);
      if (yearlySubscriptionLayout == null) {
        break missingId;
      }

      // Only reached with every view present; a root that is not a ScrollView makes this cast
      // throw ClassCastException.
      return new ActivityPremiumBinding((ScrollView) rootView, closeIcon, dotsIndicator,
          monthSubCost, monthSubMonth, monthSubNum, monthSubText, monthSubscriptionLayout,
          premiumButton, premiumFeatureViewPager, termsConditionsTextView, toolbarMain, trialLayout,
          yearSubCost, yearSubMonth, yearSubNum, yearSubSaving, yearSubText, yearSubTextLayout,
          yearlySubscriptionLayout);
    }
    // Example: if only year_sub_num is missing, close_icon through year_sub_month are found, the
    // break leaves id at R.id.year_sub_num, and the message ends with the full resource name
    // ending in id/year_sub_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
