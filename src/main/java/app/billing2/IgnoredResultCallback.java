/*
 * Receives an InterstitialAd through g and returns Unit without using it; a non-null argument of
 * another type fails the cast with ClassCastException.
 */
package app.billing2;

import kotlin.Unit;
import Z6.l_2;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class IgnoredResultCallback implements l_2 {
    @Override
    public final Object g(Object obj) {
        InterstitialAd it = (InterstitialAd) obj;
        int i = StartActivity.defaultFlag;
        return Unit.INSTANCE;
    }
}
