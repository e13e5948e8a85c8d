package app.language;

import android.util.Log;

import kotlin.Unit;

/** Told whether the language screen's interstitial loaded; the ad is shown later, from the subscription screen. */
public final class InterstitialLoadCallback implements Z6.l_2 {
    @Override
    public Object g(Object loaded) {
        Log.d("ResumeBuilderPro", "SelectLanguage interstitial loaded: " + loaded);
        return Unit.INSTANCE;
    }
}
