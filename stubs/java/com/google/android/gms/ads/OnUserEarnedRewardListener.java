// Stand-in for Google Mobile Ads (AdMob), not the real SDK: the SDK is not served here. No ad ever fills.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Never called by this stand-in: no rewarded ad is ever shown. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
