package app.ads.nativead;

import stdlib.ResultKt;
import stdlib.Unit;
import functions.Callable1;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import app.coroutines.Continuation;
import logging.Logger;

import androidx.appcompat.app.AppCompatActivity;

import admob.AdLoader;
import admob.AdLoaderBuilder;
import admob.VideoOptions;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.VideoOptionsBuilder;
import com.google.common.reflect.CoroutineUtils;

import android.os.RemoteException;

import java.util.LinkedHashMap;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.Job;
import coroutines.JobImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import scheduling.DefaultDispatcher;
import dispatch.MainDispatcherLoader;
import handler.MainDispatcher;
import launcher.CoroutineRunner;
import contexts.ContextCombiner;
import scopes.JobTracker;
import kotlin.stdlib.obfuscated.Intrinsics;
import util.ClientLogger;

import client.AdLoaderBuilderDelegate;
import client.AdRequestConfig;
import client.AdRequestData;

/** Coroutine task handling the actual loading of a native ad using Google AdMob SDK. Ensures duplicate loads are avoided. */
public final class LoadNativeAdCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String adKey;
    public final Callable1 callback;

    public final AppCompatActivity activity;
    public final String adUnitId;
    public Object scope;

    public LoadNativeAdCoroutine(String str, Callable1 callback, AppCompatActivity activity, String str2, Continuation continuation) {
        super(2, continuation);
        this.adKey = str;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadNativeAdCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LoadNativeAdCoroutine coroutine = new LoadNativeAdCoroutine(this.adKey, this.callback, this.activity, this.adUnitId, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Callable1 callback = this.callback;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LinkedHashMap linkedHashMap = NativeAdsExtensions.adKeys;
        if (((NativeAd) linkedHashMap.get(this.adKey)) != null) {
            Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is already loaded with same key!");
            callback.invoke(Boolean.TRUE);
        } else {
            LinkedHashMap linkedHashMap2 = NativeAdsExtensions.adLoaders;
            Object obj2 = linkedHashMap2.get(this.adKey);
            Boolean bool = Boolean.TRUE;
            // A missing or null entry counts as not loading.
            if (!Intrinsics.areEqual(obj2, bool)) {
                // Set before the request is built so another call for this key takes the
                // already-loading branch; the success and failure callbacks clear it.
                linkedHashMap2.put(this.adKey, bool);
                AdLoaderBuilder builder = new AdLoaderBuilder(this.activity, this.adUnitId);
                // Success and failure both report through the same callback, with true or false.
                builder.forNativeAd(new NativeAdLoadCallback(callback, this.adKey));
                VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder();
                VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    AdLoaderBuilderDelegate delegate = builder.delegate;
                    NativeAdOptionsParcel optionsParcel = new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0);
                    delegate.setNativeAdOptions(optionsParcel);
                } catch (RemoteException e) {
                    ClientLogger.logError("Failed to specify native ad options", e);
                }
                builder.withAdListener(new NativeAdEventListener(callback, this.adKey));
                AdLoader adLoader = builder.build();
                AdRequestConfig requestConfig = new AdRequestConfig();
                requestConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                adLoader.loadAd(new AdRequestData(requestConfig));
                Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is loading..");
                JobTracker.track(coroutineScope);
                return Unit.INSTANCE;
            }
            Logger.log("NativeAdsExtensions", "loadNativeAd: Native ad is already loading!");
            LinkedHashMap linkedHashMap3 = NativeAdsExtensions.adRequests;
            Job previousJob = (Job) linkedHashMap3.get(this.adKey);
            // Only the latest waiting job per key is kept; an earlier one is cancelled first.
            if (previousJob != null) CoroutineUtils.cancel(previousJob);
            JobImpl job = new JobImpl(null);
            DefaultDispatcher defaultDispatcher = Dispatchers.Default;
            MainDispatcher mainDispatcher = MainDispatcherLoader.main;
            mainDispatcher.getClass();
            // Each waiting job gets its own Job on the main dispatcher, so cancelling it touches
            // no other scope.
            CoroutineScope coroutineScopeD = JobTracker.coroutineScope(ContextCombiner.plus(mainDispatcher, job));
            String str = this.adKey;
            CoroutineRunner.launch(coroutineScopeD, null, new AdConfig(str, callback, null), 3);
            // Stored so the next duplicate request for this key can cancel it.
            linkedHashMap3.put(str, job);
        }
        return Unit.INSTANCE;
    }
}
