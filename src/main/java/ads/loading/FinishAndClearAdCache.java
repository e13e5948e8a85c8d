package ads.loading;

import cache.AdCache;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import N6.o_2;

/**
 * Finishes the activity, then empties the shared ad cache. ClearAdCacheAndFinish does the same
 * steps in reverse order.
 */
public final class FinishAndClearAdCache implements Z6.a_2 {
    public final AppOpenAdLoadingActivity activity;

    public FinishAndClearAdCache(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final Object b() {
        this.activity.finish();
        AdCache.cache.clear();
        return o_2.a;
    }
}
