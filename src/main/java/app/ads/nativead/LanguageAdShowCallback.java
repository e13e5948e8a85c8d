/*
 * Turns a finished load into a show on the language selection screen: invoke receives the Boolean
 * load result, and only TRUE makes it call NativeAdsExtensions.loadLanguageAd with the
 * SelectLanguageActivity, container, key and callback captured at construction.
 */
package app.ads.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;

/** Callback executed when the language screen native ad finishes loading; shows it when the load succeeded. */
public final class LanguageAdShowCallback implements Function1 {
    public final SelectLanguageActivity activity;
    public final FrameLayout container;
    public final String adKey;
    public final UnitBooleanCallback callback;

    public LanguageAdShowCallback(SelectLanguageActivity selectLanguageActivity, FrameLayout frameLayout, String str, UnitBooleanCallback unitBooleanCallback) {
        this.activity = selectLanguageActivity;
        this.container = frameLayout;
        this.adKey = str;
        this.callback = unitBooleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // On FALSE nothing happens, so the stored callback is not reached from here; a non-Boolean
        // argument fails the cast and null fails unboxing.
        if (((Boolean) obj).booleanValue()) {
            NativeAdsExtensions.loadLanguageAd(this.activity, this.container, this.adKey, this.callback);
        }
        return Unit.INSTANCE;
    }
}
