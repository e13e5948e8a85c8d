/*
 * Once a Boolean result arrives, starts loading a fresh interstitial for the activity's own ad
 * unit with a callback that ignores its result. It then finishes the activity without waiting for
 * that load.
 */
package ads.loading;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;



public final class AdLoadingLoadCallback implements Function1 {
    public final AdLoadingActivity activity;

    public AdLoadingLoadCallback(AdLoadingActivity adLoadingActivity) {
        this.activity = adLoadingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
        AdLoadingActivity adLoadingActivity = this.activity;
        AdsManager.loadInterstitial(adLoadingActivity, adLoadingActivity.adUnitId, new NoOpAdCallback());
        adLoadingActivity.finish();
        return Unit.INSTANCE;
    }
}
