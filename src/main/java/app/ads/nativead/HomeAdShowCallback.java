/*
 * Turns a finished load into a show on the home screen: invoke receives the Boolean load result,
 * and only TRUE makes it call NativeAdsExtensions.loadHomeAd with the HomeActivity, container, key
 * and callback captured at construction.
 */
package app.ads.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

/** Callback executed when the home screen native ad finishes loading; shows it when the load succeeded. */
public final class HomeAdShowCallback implements Function1 {
    public final HomeActivity activity;
    public final FrameLayout container;
    public final String adKey;
    public final UnitBooleanCallback callback;

    public HomeAdShowCallback(HomeActivity homeActivity, FrameLayout frameLayout, String str, UnitBooleanCallback unitBooleanCallback) {
        this.activity = homeActivity;
        this.container = frameLayout;
        this.adKey = str;
        this.callback = unitBooleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // On FALSE nothing happens, so the stored callback is not reached from here; a non-Boolean
        // argument fails the cast.
        if (((Boolean) obj).booleanValue()) {
            NativeAdsExtensions.loadHomeAd(this.activity, this.container, this.adKey, this.callback);
        }
        return Unit.INSTANCE;
    }
}
