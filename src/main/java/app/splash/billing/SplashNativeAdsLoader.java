/*
 * Preloads native ads from the splash activity when invoked, ignoring its argument. A request goes
 * out only if ResumeBuilderProPrefs holds no true subscriptionPurchasedRBP and the activity's
 * isNavigating flag is still false.
 */
package app.splash.billing;

import app.functions.Callable1;
import kotlin.stdlib.obfuscated.Intrinsics;
import kotlin.Unit;
import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashNativeAdsLoader implements Callable1 {

    public final SplashActivity activity;

    public SplashNativeAdsLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    // Requests the native ads once, only for users without a subscription.
    @Override public final Object invoke(Object obj) {
        int i = SplashActivity.REQUEST_CODE;
        AtomicBoolean atomicBoolean = activity.isNavigating;
        if (!activity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) && !atomicBoolean.get()) {
            // The flag is set before any request, so later calls on this activity skip both
            // requests.
            atomicBoolean.set(true);
            boolean z = activity.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("isLanguageScreenShownRBP1.0.57", false);
            // The language ad is requested only while isLanguageScreenShownRBP1.0.57 is false; the
            // home ad below is requested either way.
            if (!z) {
                String string = activity.getString(2132017493);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Each request passes the ad unit string from resources, its own key and a new
                // UnitBooleanCallback.
                NativeAdsExtensions.requestNativeAd(activity, string, "languageNativeAd", new UnitBooleanCallback());
            }
            String string2 = activity.getString(2132017492);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            NativeAdsExtensions.requestNativeAd(activity, string2, "homeNativeAd", new UnitBooleanCallback());
        }
        return Unit.INSTANCE;
    }

}
