/*
 * Accepts an InterstitialAd and does nothing with it, returning Unit. An argument of any other
 * non-null type makes the cast throw ClassCastException.
 */
package ads.loading;

import com.app.glow.ui.adLoading.AdLoadingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class NoOpAdCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        InterstitialAd it = (InterstitialAd) obj;
        int i = AdLoadingActivity.INITIAL_VALUE;
        return Unit.INSTANCE;
    }
}
