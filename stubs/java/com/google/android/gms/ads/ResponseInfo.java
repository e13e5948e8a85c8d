// Stand-in for Google Mobile Ads (AdMob), not the real SDK: the SDK is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Never made here: no ad server answers, so LoadAdError.getResponseInfo() is null. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
