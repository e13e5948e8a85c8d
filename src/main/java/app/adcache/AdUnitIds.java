package app.adcache;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;

/** The loaded interstitials, by unit id. */
public final class AdUnitIds {
    public static final LinkedHashMap<String, InterstitialAd> loadedAds = new LinkedHashMap<>();

    /** The unit id of an interstitial already loaded, or null. */
    public static String getActiveAdUnitId() {
        return loadedAds.isEmpty() ? null : loadedAds.keySet().iterator().next();
    }
}
