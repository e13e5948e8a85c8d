/*
 * Shows a native ad in a FrameLayout on an activity, trying in turn the ad cached under
 * exitNativeAd, then the ad under the key from NativeAdsExtensions.getLastPendingKey(). If both
 * are missing, it calls requestNativeAd with an ExitAdShowCallback, which repeats the show through
 * loadExitAd once the load reports TRUE. invoke runs a fresh copy built by create, and
 * invokeSuspend cancels its own scope on every path.
 */
package app.ads.nativead;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import logging.Logger;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine that shows the exit native ad, falling back to another loaded ad or to a new load request. Skips finished activities. */
public final class ShowExitNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final FrameLayout container;
    public final UnitBooleanCallback callback;
    public final String adKey;
    /**
     * Receiver scope set by create and cancelled at the end of invokeSuspend.
     */
    public Object scope;

    public ShowExitNativeAdCoroutine(AppCompatActivity activity, FrameLayout frameLayout, UnitBooleanCallback unitBooleanCallback, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.container = frameLayout;
        this.callback = unitBooleanCallback;
        this.adKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowExitNativeAdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowExitNativeAdCoroutine coroutine = new ShowExitNativeAdCoroutine(this.activity, this.container, this.callback, this.adKey, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // No view work is done for a destroyed or finishing activity; the scope is still cancelled
        // below.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            NativeAd ad = (NativeAd) NativeAdsExtensions.adKeys.get("exitNativeAd");
            if (ad != null) {
                NativeAdsExtensions.populateExitNativeAd(this.activity, this.container, ad, this.callback);
            } else {
                Logger.log("NativeAdsExtensions", "showNativeAdExit: Didn't found any loaded native ad with this key!");
                // Fallback: the ad cached under whatever key getLastPendingKey returns is shown
                // instead, so an ad loaded under a different key can fill this container.
                NativeAd nativeAd = (NativeAd) NativeAdsExtensions.adKeys.get(NativeAdsExtensions.getLastPendingKey());
                if (nativeAd != null) {
                    NativeAdsExtensions.populateExitNativeAd(this.activity, this.container, nativeAd, this.callback);
                } else {
                    Logger.log("NativeAdsExtensions", "showNativeAdExit: Didn't found any available native ad!");
                    // Last resort is a load request. ExitAdShowCallback only calls loadExitAd on a
                    // TRUE result, so a failed load leads to no show from this path.
                    NativeAdsExtensions.requestNativeAd(this.activity, this.adKey, "exitNativeAd", new ExitAdShowCallback(this.activity, this.container, this.adKey, this.callback));
                }
            }
        }
        // Reached on every branch, including the skipped one, so the scope ends once the show or
        // request has been handed off.
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
