/*
 * Finishes the app open activity first and then empties the shared loaded-ad cache, returning
 * Unit. AppOpenAdCountdownTimer passes it to showAppOpenAd.
 */
package ads.loading;

import app.adcache.AdCache;
import kotlin.jvm.functions.Function0;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import kotlin.Unit;

public final class FinishAndClearAdCache implements Function0 {
    public final AppOpenAdLoadingActivity activity;

    public FinishAndClearAdCache(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        AdCache.loadedAds.clear();
        return Unit.INSTANCE;
    }
}
