/*
 * Handles an interstitial ad passed to it: it cancels the activity's load job and marks the ad as
 * requested and to be shown on resume. It shows the ad at once only if the activity is resumed.
 * That show passes AdLoadingLoadCallback, which starts the next load and finishes the activity.
 */
package ads.loading;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadingTimeoutCallback implements Function1 {
    public final AdLoadingActivity activity;

    public AdLoadingTimeoutCallback(AdLoadingActivity adLoadingActivity) {
        this.activity = adLoadingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        InterstitialAd it = (InterstitialAd) obj;
        AdLoadingActivity adLoadingActivity = this.activity;
        adLoadingActivity.loadJob.cancel();
        adLoadingActivity.adLoadRequested = true;
        adLoadingActivity.showAdOnResume = true;
        if (adLoadingActivity.resumed) {
            AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
            AdsManager.showInterstitial(adLoadingActivity, adLoadingActivity.adUnitId, new AdLoadingLoadCallback(adLoadingActivity));
        }
        // This runs whether or not the ad was shown just now.
        adLoadingActivity.getBinding().loadingLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
