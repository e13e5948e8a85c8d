package app.adcache;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.LinkedHashMap;

/** The loaded app-open ads, by unit id. */
public final class AdCache {
    public static final LinkedHashMap<String, AppOpenAd> loadedAds = new LinkedHashMap<>();
}
