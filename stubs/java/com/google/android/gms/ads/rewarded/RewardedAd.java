// Stand-in for the Mobile Ads SDK's RewardedAd (see MobileAds): the app only declares a field of
// this type.
package com.google.android.gms.ads.rewarded;

public final class RewardedAd {
    private RewardedAd() {
    }
}
