package ads.loading;

import app.ads2.AdsManager;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import N6.o_2;

import Z6.l_2;

import result.AdResult;

/**
 * Handles an ad load result by stopping the pending load job and marking the ad as requested.
 */
public final class AdLoadingTimeoutCallback implements l_2 {
    public final AdLoadingActivity activity;

    public AdLoadingTimeoutCallback(AdLoadingActivity adLoadingActivity) {
        this.activity = adLoadingActivity;
    }

    @Override
    public final Object g(Object obj) {
        AdResult it = (AdResult) obj;
        AdLoadingActivity adLoadingActivity = this.activity;
        adLoadingActivity.loadJob.cancel();
        adLoadingActivity.adLoadRequested = true;
        // Set whether or not the screen is resumed; the interstitial is shown here only while
        // resumed.
        adLoadingActivity.showAdOnResume = true;
        if (adLoadingActivity.resumed) {
            AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
            AdsManager.showInterstitial(adLoadingActivity, adLoadingActivity.adUnitId, new AdLoadingLoadCallback(adLoadingActivity));
        }
        // The ad container is hidden in both cases.
        adLoadingActivity.getBinding().adContainer.setVisibility(8);
        return o_2.a;
    }
}
