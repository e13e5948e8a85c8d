/*
 * Receives AdMob lifecycle events for one key's load request and updates the shared
 * NativeAdsExtensions maps. A failure clears the cached ad, resets the loading flag and reports
 * FALSE to the callback. An impression marks the key in adLoadedStates, and a successful load only
 * logs, since NativeAdLoadCallback stores the ad.
 */
package app.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function1;
import logging.Logger;

import android.util.Log;

/** Listener handling ad load and impression events. Logs load failures and tracks impressions. */
public final class NativeAdEventListener extends AdListener {

    public final String adKey;
    public final Function1 callback;

    public NativeAdEventListener(Function1 callback, String str) {
        this.adKey = str;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StringBuilder sb = new StringBuilder("Domain: ");
        sb.append(loadAdError.getDomain());
        sb.append("\nCode: ");
        sb.append(loadAdError.getCode());
        sb.append("\nMessage: ");
        sb.append(loadAdError.getMessage());
        sb.append("\nResponseInfo: ");
        sb.append(loadAdError.getResponseInfo());
        sb.append("\nCause: ");
        sb.append(loadAdError.getCause());
        String s = "loadNativeAd :: onAdFailedToLoad: Failed to load: " + sb;
        // The detail text is wrapped in an Exception so that Log.e prints a stack trace along with
        // the message.
        Throwable th = new Exception(sb.toString());
        Log.e("AdsResumeBuilderPro", "NativeAdsExtensions :: " + s + "\nError: " + th.getMessage(), th);
        // Clearing the ad and putting FALSE in the flag makes the next LoadNativeAdCoroutine run
        // for this key start a fresh request. Without this it would take the already-loading
        // branch.
        NativeAdsExtensions.adKeys.put(this.adKey, null);
        NativeAdsExtensions.adLoaders.put(this.adKey, Boolean.FALSE);
        // FALSE lets a show callback such as ExitAdShowCallback skip its follow-up show.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdImpression() {
        // TRUE marks that the ad cached under this key has been seen; NativeAdLoadCallback sets it
        // back to FALSE whenever a new ad replaces it.
        NativeAdsExtensions.adLoadedStates.put(this.adKey, Boolean.TRUE);
        Logger.log("NativeAdsExtensions", "loadNativeAd :: onAdImpression: Impression recorded");
    }

    @Override
    public final void onAdLoaded() {
        Logger.log("NativeAdsExtensions", "loadNativeAd :: onAdLoaded: Native ad loaded successfully!");
    }
}
