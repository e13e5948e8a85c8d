// Stand-in for Google Mobile Ads (AdMob), not the real SDK: the SDK is not served here. No ad ever fills.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
