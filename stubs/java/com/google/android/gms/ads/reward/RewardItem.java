// Stand-in for the Mobile Ads SDK's RewardItem (see MobileAds): the reward a watched video earns.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
