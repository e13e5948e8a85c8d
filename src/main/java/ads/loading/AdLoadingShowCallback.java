package ads.loading;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import N6.o_2;

import Z6.l_2;

/**
 * The Boolean argument is only null-checked. Requests another interstitial for the same ad unit,
 * with a callback that ignores the result, then finishes the loading screen.
 */
public final class AdLoadingShowCallback implements l_2 {
    public final AdLoadingActivity activity;
    public final String adUnitId;

    public AdLoadingShowCallback(AdLoadingActivity adLoadingActivity, String str) {
        this.activity = adLoadingActivity;
        this.adUnitId = str;
    }

    @Override
    public final Object g(Object obj) {
        ((Boolean) obj).getClass();
        int i = AdLoadingActivity.INITIAL_VALUE;
        AdLoadingActivity adLoadingActivity = this.activity;
        AdsManager.loadInterstitial(adLoadingActivity, this.adUnitId, new NoOpAdCallback());
        adLoadingActivity.finish();
        return o_2.a;
    }
}
