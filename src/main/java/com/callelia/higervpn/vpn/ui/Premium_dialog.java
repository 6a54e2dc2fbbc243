/*
 * Shows a subscription paywall dialog that loads store prices, lets the user pick a weekly,
 * monthly or yearly plan and launches the matching purchase flow, and also offers a rewarded video
 * that grants premium for a short time. onCreate wires the views, starts ad loading and builds the
 * billing client. The client's connection callback fills the SkuDetails fields through getProducts
 * and set_prices_item. onClick records the chosen plan in click_box, and the purchase button uses
 * the matching SkuDetails field, so buying only works once those async queries have returned.
 * Completed purchases reach handlePurchase through the billing listener, which acknowledges them,
 * saves payment_status to the "DATA" preferences and flips the static DataManager flags.
 */
package com.callelia.higervpn.vpn.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.callelia.higervpn.vpn.DataManager;
import com.callelia.higervpn.vpn.R;
import com.callelia.higervpn.vpn.adapter.images_viewpager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Dialog that is also the click listener for every plan box and button registered in onCreate; it
 * keeps the Activity because launchBillingFlow and the toasts need it.
 */
public class Premium_dialog extends Dialog implements View.OnClickListener {

    /**
     * Three plan boxes; after a box is clicked only that one keeps a highlighted background, and
     * click_box names it.
     */
    LinearLayout mPremiumLowBtn,mPremiumMiddleBtn,mPremiumHighBtn;
    /**
     * Host activity, used as the Context for preferences, toasts, ads and billing, and passed to
     * launchBillingFlow.
     */
    Activity contexts;
    private ProgressDialog dialog;
    private static String TAG = Premium_dialog.class.getSimpleName() + ":SUBS";
    /**
     * Last value handlePurchase writes to preferences; it becomes true only after a successful
     * acknowledgement.
     */
    boolean payment_status;

    /**
     * Built in onCreate when contexts is non-null, or later by isUserHasSubscription_premium;
     * shared by price queries, purchases and acknowledgement.
     */
    private BillingClient mBillingClient;

    SharedPreferences payment_status_preference;

    /**
     * Filled asynchronously by the query callbacks and null until the store answers; onClick shows
     * an error toast while the needed field is still null. The *Free fields are set only by
     * getProducts.
     */
    private SkuDetails yearlySub,weeklySub,monthlySub,yearlySubFree,weeklySubFree,monthlySubFree;

    /**
     * Empty until a plan box is clicked; the purchase button falls back to the yearly plan while
     * it is empty.
     */
    String click_box="";

    ViewPager viewPager;

    SpringDotsIndicator dotsIndicator;

    ImageView mCloseBtn;

    Button premium_btn,freetrial_subs;

    TextView terms_page,restore;

    RewardedVideoAd mAd;

    AdRequest rewardrequest;

    /**
     * Price labels filled by set_prices_item: third, thirdmonth and twelveemonth show the plain
     * prices, while fourth, fourthmonth and twelveeemonth show them with a period suffix.
     */
    TextView third,thirdmonth,twelveemonth,twelveeemonth,fourthmonth,fourth;

    public Premium_dialog(Activity contexts,int themeResId) {
        super(contexts, themeResId);
        this.contexts=contexts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.premium);

        // Same preferences file that handlePurchase writes payment_status into.
        payment_status_preference=contexts.getSharedPreferences("DATA", Context.MODE_PRIVATE);

         viewPager=findViewById(R.id.viewPager);
         dotsIndicator=findViewById(R.id.spring_dots_indicator);

        mPremiumLowBtn = findViewById(R.id.premium_low);
        mPremiumMiddleBtn = findViewById(R.id.premium_mid);
        mPremiumHighBtn = findViewById(R.id.premium_high);
        mCloseBtn = findViewById(R.id.premium_close_btn);

        restore=findViewById(R.id.restore);
        premium_btn=findViewById(R.id.premium);
        terms_page=findViewById(R.id.terms_page);
        freetrial_subs=findViewById(R.id.freetrial);

        // Must be obtained before loadRewardedVideoAd runs, since that method loads into this
        // instance.
        mAd = MobileAds.getRewardedVideoAdInstance(contexts);

        third=findViewById(R.id.third);
        thirdmonth=findViewById(R.id.thirdmonth);

        twelveemonth=findViewById(R.id.twelveemonth);
        twelveeemonth=findViewById(R.id.twelveeemonth);

        fourthmonth=findViewById(R.id.fourthmonth);
        fourth=findViewById(R.id.fourth);

        // Starts loading early so an ad may already be ready when the free-trial button is
        // pressed.
        loadRewardedVideoAd();

        // Opens the terms page with any app that can view it; if none exists, falls back to the
        // app's store page through viewtermsBrowser, which checks resolvability itself.
        terms_page.setOnClickListener(view -> {
            if(contexts!=null) {
                Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/policy/termofusage.txt"));
                try {
                    contexts.startActivity(t);
                } catch (ActivityNotFoundException e) {
                    viewtermsBrowser(contexts, "https://play.google.com/store/apps/details?id=" + contexts.getPackageName());
                }
            }});

        // Checks the store for an existing subscription and reports the result in a toast.
        restore.setOnClickListener(view -> {
            isUserHasSubscription_premium();
        });

        mPremiumLowBtn.setOnClickListener(this);
        mPremiumMiddleBtn.setOnClickListener(this);
        mPremiumHighBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        premium_btn.setOnClickListener(this);
        freetrial_subs.setOnClickListener(this);

        // Billing and the image pager are set up only with a host activity; without one,
        // mBillingClient stays null until isUserHasSubscription_premium builds it.
        if (contexts!=null) {
            images_viewpager viewPagerAdapter = new images_viewpager(contexts);
            viewPager.setAdapter(viewPagerAdapter);
            dotsIndicator.setViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Purchase updates listener: only an OK result with a non-null list is processed, and
            // each purchase in it goes through handlePurchase. Canceled or failed flows produce no
            // action here.
            mBillingClient = BillingClient.newBuilder(contexts).setListener((billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase : list) {
                        handlePurchase(purchase);
                    }
                }

            }).enablePendingPurchases().build();
            // The connection is asynchronous, so the product queries are started only from inside
            // this callback.
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // getProducts runs only after a successful setup, while set_prices_item runs
                    // in every case, so its query may return an error and show the store error
                    // toast.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                        getProducts();
                    set_prices_item();
                }
                @Override
                public void onBillingServiceDisconnected() {
                    // Only logged; nothing reconnects here.
                    Log.d(TAG, "onBillingServiceDisconnected");
                }
            });

        }

    }

    /**
     * Shows the rewarded video if one is ready, otherwise warns and starts another load. The
     * listener is set after the show call and replaced on every press; onRewarded and
     * onRewardedVideoCompleted both grant premium through the DataManager flags and start the
     * revert timer.
     */
    public void watchad()
    {
        if (mAd.isLoaded()) {
            mAd.show();
        } else {
            Toast.makeText(contexts, "AD is Not Loaded, Please try Later", Toast.LENGTH_SHORT).show();
            loadRewardedVideoAd();
        }

        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads after the ad closes so the next press can show a fresh ad.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

                    Toast.makeText(contexts, "Congratulations you got Premium Server!", Toast.LENGTH_SHORT).show();
                    // Turns ads off and marks the user as paid until startOneHour's timer restores
                    // both flags.
                    DataManager.ADMOB_ENABLE = false;
                    DataManager.free_or_paid=true;
                    startOneHour();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {

                    Toast.makeText(contexts, "Congratulations you got Premium Server!", Toast.LENGTH_SHORT).show();
                    // Unlike onRewarded, this also requests the next ad right away.
                    loadRewardedVideoAd();
                    DataManager.ADMOB_ENABLE = false;
                    DataManager.free_or_paid= true;
                    startOneHour();
            }
        });
    }

    /**
     * Queries only the three no-trial subscriptions and writes their prices to the labels once all
     * three fields are known. The check runs after every item, and it can also pass through fields
     * that getProducts has already set.
     */
    private void set_prices_item() {
        Log.d (TAG, "getProducts");
        // Create a new ArrayList to hold Subscription Products
        List<String> skuList = new ArrayList<>();
        skuList.add ("1week_nofreetrial");
        skuList.add ("1month_nofreetrial");
        skuList.add ("1year_nofreetrial");


        // String Query Parameters
        String itemType = BillingClient.SkuType.SUBS;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType (itemType)
                .build();

        mBillingClient.querySkuDetailsAsync (params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null) {
                if (!skuDetailsList.isEmpty()) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        switch (skuDetails.getSku()) {
                            case "1week_nofreetrial":
                                weeklySub = skuDetails;
                                break;
                            case "1month_nofreetrial":
                                monthlySub = skuDetails;
                                break;
                            case "1year_nofreetrial":
                                yearlySub = skuDetails;
                                break;
                        }

                        // Example: if the list returns week, month and year in that order with no
                        // earlier values, the check fails twice and passes on the third item; if
                        // getProducts already filled all three, it passes on the first item and
                        // the labels are rewritten for each item.
                        if(monthlySub!=null&&yearlySub!=null&&weeklySub!=null) {
                            Log.d("All_Prices","  "+monthlySub.getPrice()+"     "+yearlySub.getPrice()+"     "+weeklySub.getPrice());

                            twelveemonth.setText(""+yearlySub.getPrice());
                            thirdmonth.setText(""+monthlySub.getPrice());
                            third.setText(""+weeklySub.getPrice());

                            // The same prices appear a second time with a leading space and a
                            // per-period suffix.
                            twelveeemonth.setText(" "+yearlySub.getPrice()+"/mo");
                            fourthmonth.setText(" "+monthlySub.getPrice()+"/mo");
                            fourth.setText(" "+weeklySub.getPrice()+"/wk");
                        }
                    }
                }

            }
            else {
                // Any non-OK response or null list shows the error toast; an OK but empty list
                // does nothing.
                if (contexts!=null) {
                    Toast.makeText(contexts, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reconnects the billing client, building one without a purchase listener if none exists, then
     * reads the cached subscription purchases and the purchase history. The outcome depends on the
     * history call's response code and on whether the cached purchases list is non-empty. A match
     * turns ads off and marks the user paid without touching preferences.
     */
    private void isUserHasSubscription_premium() {
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(contexts).enablePendingPurchases().build();
        }

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // queryPurchases is synchronous and answers from the store app's local cache.
                Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
                mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (result1, purchases) -> {
                    if (result1.getResponseCode() == BillingClient.BillingResponseCode.OK && !result.getPurchasesList().isEmpty()) {
                        DataManager.free_or_paid = true;
                        DataManager.ADMOB_ENABLE=false;
                        Toast.makeText(contexts, "Already Subscribed", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(contexts, "No Subscription", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("billingprocess", "onBillingServiceDisconnected");
            }
        });
    }

    // Reverts the rewarded premium state after ten seconds
    private void startOneHour() {
        // Timer runs the task on its own background thread; each call creates a new Timer, so
        // repeated rewards schedule separate reverts.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run()
            {
                DataManager.ADMOB_ENABLE=true;
                DataManager.free_or_paid=false;
            }
        };
        timer.schedule(task, 1000 * 10);
    }

    /**
     * Starts the URL only when some activity can resolve it, so a missing browser does nothing
     * instead of throwing; a null context also does nothing.
     */
    public void viewtermsBrowser(Context context, String url)
    {
        Intent myWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if(context != null) {
            if (myWeb.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(myWeb);
            }
        }
    }

    /**
     * Queries all six subscription IDs, with and without trial, and sorts each result into its
     * field by ID; IDs not in the switch are ignored. It sets no labels, so prices appear only
     * through set_prices_item.
     */
    private void getProducts() {
        Log.d (TAG, "getProducts");
        // Create a new ArrayList to hold Subscription Products
        List<String> skuList = new ArrayList<> ();
        skuList.add ("1week");
        skuList.add ("1week_nofreetrial");
        skuList.add ("1month");
        skuList.add ("1month_nofreetrial");
        skuList.add ("1year");
        skuList.add ("1year_nofreetrial");

        // String Query Parameters
        String itemType = BillingClient.SkuType.SUBS;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType (itemType)
                .build();

        // This query and the one in set_prices_item are both in flight on the same client and
        // either may finish first; both write the no-trial fields from the same IDs.
        mBillingClient.querySkuDetailsAsync (params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null) {
                if (!skuDetailsList.isEmpty ()) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        switch (skuDetails.getSku()) {
                            case "1week":
                                weeklySubFree = skuDetails;
                                break;
                            case "1month":
                                monthlySubFree = skuDetails;
                                break;
                            case "1year":
                                yearlySubFree = skuDetails;
                                break;

                            case "1week_nofreetrial":
                                weeklySub = skuDetails;
                                break;
                            case "1month_nofreetrial":
                                monthlySub = skuDetails;
                                break;
                            case "1year_nofreetrial":
                                yearlySub = skuDetails;
                                break;
                        }
                    }
                }

            } else {
                if (contexts!=null) {
                    Toast.makeText(contexts, "Error in retrieving products from store", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles only PURCHASED purchases and leaves pending ones alone. An unacknowledged purchase
     * is acknowledged, and the listener records the outcome: OK stores payment_status true, turns
     * ads off, marks the user paid and closes the dialog, while any other code stores false and
     * clears the paid flag. An already acknowledged purchase changes no state.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = result -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    payment_status = true;
                    SharedPreferences.Editor editor = payment_status_preference.edit();
                    if(editor != null) {
                        editor.putBoolean("payment_status", payment_status).apply();
                    }
                    DataManager.free_or_paid = true;
                    DataManager.ADMOB_ENABLE=false;
                    Log.d("Heree","aa");
                    dismiss();
                }
                else {
                    Log.d("No_Payment_Achieved","no_subs");
                    if (payment_status_preference != null) {
                        SharedPreferences.Editor editor = payment_status_preference.edit();
                        if(editor != null) {
                            editor.putBoolean("payment_status", false).apply();
                            DataManager.free_or_paid = false;
                        }
                    }
                }
            };

            // Acknowledge purchase and grant the item to the user
            if (!purchase.isAcknowledged()) {

                // The purchase to acknowledge is identified only by its purchase token.
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        acknowledgePurchaseResponseListener);
                Log.d("Heree22","aa");
            }
        }
    }

    /**
     * Builds a fresh request and starts an asynchronous load. The isLoaded check sees only the
     * state right after the load call, since the load completes later, and shows the ad at once if
     * it reports true.
     */
    private void loadRewardedVideoAd()
    {
        rewardrequest= new AdRequest.Builder().build();
        mAd.loadAd("ca-app-pub-3940256099942544/5224354917", rewardrequest);
        if(mAd.isLoaded()) {
            mAd.show();
        }
    }

    /**
     * Ignores all clicks when contexts is null. A plan box clears all three backgrounds,
     * highlights itself and records its name; the purchase button launches the flow for the
     * recorded plan, with low for weekly, mid for monthly and high for yearly.
     */
    @Override
    public void onClick(View view) {
        if (contexts != null) {
            switch (view.getId()) {
                case R.id.premium_low:
                    // Clearing all three backgrounds first keeps only the clicked box highlighted.
                    mPremiumLowBtn.setBackground(null);
                    mPremiumMiddleBtn.setBackground(null);
                    mPremiumHighBtn.setBackground(null);
                    mPremiumLowBtn.setBackground(ContextCompat.getDrawable(contexts, R.drawable.shape_premium_left));
                    click_box="premium_low";
                    break;
                case R.id.premium_mid:
                    mPremiumLowBtn.setBackground(null);
                    mPremiumMiddleBtn.setBackground(null);
                    mPremiumHighBtn.setBackground(null);

                    mPremiumMiddleBtn.setBackground(ContextCompat.getDrawable(contexts, R.drawable.shape_premium_middle));
                    click_box="premium_mid";
                    break;
                case R.id.premium_high:
                    mPremiumLowBtn.setBackground(null);
                    mPremiumMiddleBtn.setBackground(null);
                    mPremiumHighBtn.setBackground(null);
                    mPremiumHighBtn.setBackground(ContextCompat.getDrawable(contexts, R.drawable.shape_premium_right));
                    click_box="premium_high";
                    break;
                case R.id.premium_close_btn:
                    dismiss();
                    break;
                case R.id.premium:
                    if(click_box.equals("premium_low")) {
                        if (weeklySub != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(weeklySub)
                                    .build();

                            // A non-OK code means the flow did not open; the outcome of a flow
                            // that does open arrives later in the purchase listener.
                            int responseCode = mBillingClient.launchBillingFlow(contexts, flowParams).getResponseCode();
                            if (responseCode != BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (click_box.equals("premium_mid")){
                        if (monthlySub != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(monthlySub)
                                    .build();

                            int responseCode = mBillingClient.launchBillingFlow(contexts, flowParams).getResponseCode();
                            if (responseCode != BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (click_box.equals("premium_high")){
                        if (yearlySub != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(yearlySub)
                                    .build();

                            int responseCode = mBillingClient.launchBillingFlow(contexts, flowParams).getResponseCode();
                            if (responseCode != BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        if (yearlySub != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(yearlySub)
                                    .build();

                            int responseCode = mBillingClient.launchBillingFlow(contexts, flowParams).getResponseCode();
                            if (responseCode != BillingClient.BillingResponseCode.OK) {
                                Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(contexts, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;


                // The free-trial button plays a rewarded video instead of starting a store trial.
                case R.id.freetrial:
                    watchad();
                    break;
            }
        }

    }
}
