/*
 * Handles a Boolean delivered to g, which ObserverAdapter forwards from onChanged, by asking
 * NativeAdsExtensions for the start screen's native ads. The activity's nativeAdsRequested flag is
 * set before any request, so later calls do nothing. The subscription check and the
 * language-screen check both read "ResumeBuilderProPrefs".
 */
package app.billing2;

import android.content.SharedPreferences;

import Z6.l_2;

import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import kotlin.Unit;

public final class NativeAdLoader implements l_2 {
    public final StartActivity activity;

    public NativeAdLoader(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final Object g(Object obj) {
        Boolean consentGranted = (Boolean) obj;
        int i = StartActivity.defaultFlag;
        StartActivity startActivity = this.activity;
        SharedPreferences prefs = startActivity.getSharedPreferences("ResumeBuilderProPrefs", 0);
        // Request the native ads only once, and only for users without a subscription.
        if (!prefs.getBoolean("subscriptionPurchasedRBP", false) && !startActivity.nativeAdsRequested.get()) {
            startActivity.nativeAdsRequested.set(true);
            SharedPreferences prefs2 = startActivity.getSharedPreferences("ResumeBuilderProPrefs", 0);
            // The language ad is skipped once the language-screen flag is true; for example, a
            // returning user with that flag set gets only the home ad request below.
            if (!prefs2.getBoolean("isLanguageScreenShownRBP1.0.57", false)) {
                String string = startActivity.getString(2132017493);
                NativeAdsExtensions.requestNativeAd(startActivity, string, "languageNativeAd", new UnitBooleanCallback());
            }
            String string2 = startActivity.getString(2132017492);
            NativeAdsExtensions.requestNativeAd(startActivity, string2, "homeNativeAd", new UnitBooleanCallback());
        }
        return Unit.INSTANCE;
    }
}
