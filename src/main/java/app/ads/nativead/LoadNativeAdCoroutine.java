/*
 * Starts at most one AdMob native ad load per key at a time, coordinating through three shared
 * maps in NativeAdsExtensions: adKeys holds loaded ads, adLoaders holds a per-key loading flag and
 * adRequests holds a per-key Job. invoke builds a fresh instance through create and runs
 * invokeSuspend. That method either reports an ad already cached for the key, or starts a new load
 * whose result arrives later through NativeAdLoadCallback or NativeAdEventListener. If a load for
 * the key is already in flight, it replaces the pending AdConfig job for that key instead.
 */
package app.ads.nativead;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import logging.Logger;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Collections;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.stdlib.obfuscated.Intrinsics;


/** Coroutine task handling the actual loading of a native ad using Google AdMob SDK. Ensures duplicate loads are avoided. */
public final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * adKey names the slot in the shared maps, and adUnitId is handed to AdLoader.Builder.
     * callback receives TRUE or FALSE from whichever path ends the request.
     */
    public final String adKey;
    public final Function1 callback;

    public final AppCompatActivity activity;
    public final String adUnitId;
    /**
     * Receiver set by create; invokeSuspend casts it to CoroutineScope and cancels it after
     * starting a load.
     */
    public Object scope;

    public LoadNativeAdCoroutine(String str, Function1 callback, AppCompatActivity activity, String str2, Continuation continuation) {
        super(2, continuation);
        this.adKey = str;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadNativeAdCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the captured values plus the receiver scope, so
        // the instance create is called on is not changed by a run.
        LoadNativeAdCoroutine coroutine = new LoadNativeAdCoroutine(this.adKey, this.callback, this.activity, this.adUnitId, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any shared map is
        // read or written.
        ResultKt.throwOnFailure(obj);
        Function1 callback = this.callback;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LinkedHashMap linkedHashMap = NativeAdsExtensions.adKeys;
        // A cached ad means nothing has to load; the callback gets TRUE at once, so a second show
        // on the same key reuses the ad.
        if (((NativeAd) linkedHashMap.get(this.adKey)) != null) {
            Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is already loaded with same key!");
            callback.invoke(Boolean.TRUE);
        } else {
            LinkedHashMap linkedHashMap2 = NativeAdsExtensions.adLoaders;
            Object obj2 = linkedHashMap2.get(this.adKey);
            Boolean bool = Boolean.TRUE;
            // A new load starts only when the flag for this key is not TRUE. Example: the first
            // call for a key finds no entry, sets TRUE below and loads. A second call before that
            // load ends finds TRUE and takes the job branch further down.
            if (!Intrinsics.areEqual(obj2, bool)) {
                // The flag is set before the request goes out so that a call arriving meanwhile
                // sees it; NativeAdLoadCallback and NativeAdEventListener put FALSE back when the
                // load ends.
                linkedHashMap2.put(this.adKey, bool);
                AdLoader.Builder builder = new AdLoader.Builder(this.activity, this.adUnitId);
                // A successful load goes to NativeAdLoadCallback, which caches the ad. Failures
                // and impressions go to the NativeAdEventListener added below.
                builder.forNativeAd(new NativeAdLoadCallback(callback, this.adKey));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                builder.withAdListener(new NativeAdEventListener(callback, this.adKey));
                AdLoader adLoader = builder.build();
                // Sets the global request configuration, including its test device list, before
                // the request is made.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                adLoader.loadAd(new AdRequest.Builder().build());
                Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is loading..");
                // The request is already out, so this coroutine's own scope is cancelled; the
                // result comes back through the listeners, not through this coroutine.
                CoroutineScopeKt.cancel(coroutineScope, null);
                return Unit.INSTANCE;
            }
            Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is already loading!");
            // A load is already in flight. Any job stored earlier for this key is cancelled, so
            // only the newest AdConfig job per key is kept in adRequests.
            LinkedHashMap linkedHashMap3 = NativeAdsExtensions.adRequests;
            Job previousJob = (Job) linkedHashMap3.get(this.adKey);
            if (previousJob != null) previousJob.cancel(null);
            // A separate Job on the main dispatcher lets the next duplicate call for the same key
            // cancel just this job.
            CompletableJob job = JobKt.Job(null);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            mainDispatcher.getClass();
            CoroutineScope coroutineScopeD = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
            String str = this.adKey;
            BuildersKt.launch(coroutineScopeD, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AdConfig(str, callback).run((Continuation) continuation));
            linkedHashMap3.put(str, job);
        }
        return Unit.INSTANCE;
    }
}
