package app.ads.nativead;

import admob.AdListener;
import admob.LoadAdError;
import androidx.lifecycle.LoggerInstance;
import androidx.recyclerview.widget.TextLayoutFactory;
import app.pdf2.ResumeTextUtils;
import functions.Callable1;
import logging.Logger;

import android.util.Log;

/** Listener handling ad load and impression events. Logs load failures and tracks impressions. */
public final class NativeAdEventListener extends AdListener {

    public final String adKey;
    public final Callable1 callback;

    public NativeAdEventListener(Callable1 callback, String str) {
        this.adKey = str;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StringBuilder sb = new StringBuilder("Domain: ");
        sb.append(loadAdError.domain);
        sb.append("\nCode: ");
        sb.append(loadAdError.code);
        sb.append("\nMessage: ");
        sb.append(loadAdError.message);
        sb.append("\nResponseInfo: ");
        sb.append(loadAdError.responseInfo);
        sb.append("\nCause: ");
        sb.append(loadAdError.cause);
        String s = ResumeTextUtils.concatStrings("loadNativeAd :: onAdFailedToLoad: Failed to load: ", sb.toString());
        Throwable th = new Exception(sb.toString());
        LoggerInstance loggerInstance = Logger.logger;
        Log.e("AdsResumeBuilderPro", TextLayoutFactory.concat("NativeAdsExtensions :: ", s, "\nError: ", th.getMessage()), th);
        // A null entry reads as no ad to the show coroutines and to LoadNativeAdCoroutine.
        NativeAdsExtensions.adKeys.put(this.adKey, null);
        NativeAdsExtensions.adLoaders.put(this.adKey, Boolean.FALSE);
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdImpression() {
        // Marks the cached ad as shown; NativeAdLoadCallback resets this to false when it stores a
        // replacement.
        NativeAdsExtensions.adLoadedStates.put(this.adKey, Boolean.TRUE);
        Logger.log("NativeAdsExtensions", "loadNativeAd :: onAdImpression: Impression recorded");
    }

    @Override
    public final void onAdLoaded() {
        // Only logs; caching happens in NativeAdLoadCallback.
        Logger.log("NativeAdsExtensions", "loadNativeAd :: onAdLoaded: Native ad loaded successfully!");
    }
}
