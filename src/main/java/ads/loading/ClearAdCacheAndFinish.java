package ads.loading;

import cache.AdCache;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import N6.o_2;

/**
 * Empties the shared ad cache, then finishes the activity. FinishAndClearAdCache does the same
 * steps in reverse order.
 */
public final class ClearAdCacheAndFinish implements Z6.a_2 {
    public final AppOpenAdLoadingActivity activity;

    public ClearAdCacheAndFinish(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final Object b() {
        AdCache.cache.clear();
        this.activity.finish();
        return o_2.a;
    }
}
