/*
 * Empties the shared loaded-ad cache first and then finishes the app open activity, returning
 * Unit. FinishAndClearAdCache does the same two steps in the opposite order.
 */
package ads.loading;

import app.adcache.AdCache;
import kotlin.jvm.functions.Function0;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import kotlin.Unit;

public final class ClearAdCacheAndFinish implements Function0 {
    public final AppOpenAdLoadingActivity activity;

    public ClearAdCacheAndFinish(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final Object invoke() {
        AdCache.loadedAds.clear();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
