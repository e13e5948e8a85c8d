/*
 * Stores a freshly loaded native ad under its key in NativeAdsExtensions.adKeys, replacing any
 * earlier one, and reports TRUE to the callback.
 */
package app.ads.nativead;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Map;

/** Callback triggered when a native ad successfully loads. Stores the ad in cache and updates state tracking. */
public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final String adKey;
    public final Function1 callback;

    public NativeAdLoadCallback(Function1 callback, String str) {
        this.adKey = str;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Map map = NativeAdsExtensions.adKeys;
        NativeAd oldAd = (NativeAd) map.get(this.adKey);
        // The replaced ad is destroyed before it is overwritten, so it is not left without
        // anything referencing it for cleanup.
        if (oldAd != null) oldAd.destroy();
        map.put(this.adKey, nativeAd);
        // Ends the loading state, so a later request for this key can start a new load.
        NativeAdsExtensions.adLoaders.put(this.adKey, Boolean.FALSE);
        // The new ad starts as not yet seen; NativeAdEventListener sets TRUE on its impression.
        NativeAdsExtensions.adLoadedStates.put(this.adKey, Boolean.FALSE);

        this.callback.invoke(Boolean.TRUE);
    }
}
