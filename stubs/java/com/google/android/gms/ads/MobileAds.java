// Stand-in for the Mobile Ads SDK 19 (ad services are not rebuilt). There is no ad network here:
// a request with one of Google's published test ad unit ids fills a moment after loadAd, on the
// main thread; any other id fails with "No fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    static final String TEST_AD_UNIT_PREFIX = "ca-app-pub-3940256099942544/";
    static final long FILL_DELAY_MS = 100;
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    /** Whether a request for this ad unit fills. */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith(TEST_AD_UNIT_PREFIX);
    }

    /** Runs an ad event on the main thread, a moment from now, as the SDK delivers them. */
    public static void later(Runnable event) {
        MAIN.postDelayed(event, FILL_DELAY_MS);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
