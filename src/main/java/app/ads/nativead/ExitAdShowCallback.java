/*
 * Turns a finished load into a show on the exit screen: invoke receives the Boolean load result,
 * and only TRUE makes it call NativeAdsExtensions.loadExitAd with the activity, container, key and
 * callback captured at construction.
 */
package app.ads.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Callback executed when the exit native ad finishes loading; shows it when the load succeeded. */
public final class ExitAdShowCallback implements Function1 {
    public final AppCompatActivity activity;
    public final FrameLayout container;
    public final String adKey;
    public final UnitBooleanCallback callback;

    public ExitAdShowCallback(AppCompatActivity activity, FrameLayout frameLayout, String str, UnitBooleanCallback unitBooleanCallback) {
        this.activity = activity;
        this.container = frameLayout;
        this.adKey = str;
        this.callback = unitBooleanCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // On FALSE nothing happens, so the stored callback is not reached from here; a non-Boolean
        // argument fails the cast.
        if (((Boolean) obj).booleanValue()) {
            NativeAdsExtensions.loadExitAd(this.activity, this.container, this.adKey, this.callback);
        }
        return Unit.INSTANCE;
    }
}
