/*
 * On any Boolean result, starts a new interstitial load for the ad unit id fixed at construction,
 * with a callback that ignores its result, then finishes the activity. A null or non-Boolean
 * argument makes the first line throw.
 */
package ads.loading;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AdLoadingShowCallback implements Function1 {
    public final AdLoadingActivity activity;
    /**
     * This id is used instead of the activity's own adUnitId field.
     */
    public final String adUnitId;

    public AdLoadingShowCallback(AdLoadingActivity adLoadingActivity, String str) {
        this.activity = adLoadingActivity;
        this.adUnitId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        int i = AdLoadingActivity.INITIAL_VALUE;
        AdLoadingActivity adLoadingActivity = this.activity;
        AdsManager.loadInterstitial(adLoadingActivity, this.adUnitId, new NoOpAdCallback());
        adLoadingActivity.finish();
        return Unit.INSTANCE;
    }
}
