/*
 * Loads and shows one app-open ad (an AppOpenAd from Google Mobile Ads) stored under adUnitId in
 * the shared AdCache.loadedAds map. loadAd starts a coroutine on the main dispatcher through
 * AppOpenLoadSuspend, and showAd displays the cached ad on a StartActivity once a chain of guards
 * passes. Both methods check the shared AdsManager flags for premium users and for a showing
 * interstitial. Both report each early exit through the caller's callback rather than by throwing.
 * With observeLifecycle, the instance registers itself for activity callbacks and adds an
 * AppOpenLifecycleObserver wrapping itself to the process lifecycle.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import app.adcache.AdCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppOpenLogger;

public final class InterstitialAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final String adUnitId;
    /**
     * Shared by every instance: when true, showAd ignores membership in excludedActivities, but
     * the visible-fragment check still applies.
     */
    public static boolean allowExcluded = false;

    /**
     * With observeLifecycle false nothing is registered, so this class never updates
     * currentActivity.
     */
    public InterstitialAdManager(Application app, String adUnitId, boolean observeLifecycle) {
        this.adUnitId = adUnitId;
        if (observeLifecycle) {
            app.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenLifecycleObserver(this));
        }
    }

    /**
     * When true, loadAd never starts a load and instead falls through to the already-loaded
     * branch, reporting true.
     */
    public boolean isDisabled = false;
    public long loadedTime;
    /**
     * Updated only while no ad is showing, so activities started during a show do not replace it.
     */
    public Activity currentActivity;

    /**
     * Set true by showAd just before show; while it is true, both loadAd and showAd return early.
     */
    public boolean isShowing = false;

    /**
     * Returns true as soon as one excluded fragment is both added and visible; an empty list gives
     * false. The list is cast to ArrayList, so AdsManager.excludedFragments must hold one.
     */
    public static boolean isAnyFragmentVisible() {
        // Iterate over all the fragments in the list and check if any is visible
        for (Fragment fragment : (ArrayList<Fragment>) AdsManager.excludedFragments) {
            // Check if the fragment is currently visible to the user
            if (fragment.isAdded() && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs both a map entry and an age under 4 * 3600000 = 14,400,000 ms. An entry loaded five
     * hours ago (18,000,000 ms) is stale, so loadAd fetches again even though the map still holds
     * it.
     */
    public boolean isAdLoaded() {
        // A cached ad counts as loaded for four hours
        return AdCache.loadedAds.containsKey(adUnitId) && new Date().getTime() - loadedTime < (4 * 3600000L);
    }

    /**
     * resultCallback may be null and receives a Boolean. It gets false for premium users, an ad
     * already showing, or an interstitial showing. It gets true when the ad is fresh or loading is
     * disabled. Otherwise the callback is handed to the launched coroutine.
     */
    public void loadAd(Context context, Function1 resultCallback) {
        if (AdsManager.isPremium.get()) {
            AppOpenLogger.info("User is Premium");
            if (resultCallback != null) {
                resultCallback.invoke(false);
            }
            return;
        }
        if (!(isDisabled || isAdLoaded())) {
            if (isShowing) {
                AppOpenLogger.warn("Ad Failed To Show As Already Showing");
                if (resultCallback != null) {
                    resultCallback.invoke(false);
                }
                return;
            } else if (AdsManager.isShowingInterstitial.get()) {
                AppOpenLogger.warn("Ad will not show as interstitial ad showing");
                if (resultCallback != null) {
                    resultCallback.invoke(false);
                }
                return;
            } else {
                // A new main-thread scope is created for each load, and the method returns at
                // once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenLoadSuspend(this, context, resultCallback, null));
                return;
            }
        }
        AppOpenLogger.info("Failed to load Ad as ad already loaded with same Ad id");
        if (resultCallback != null) {
            resultCallback.invoke(true);
        }
    }

    /**
     * interstitialCallback must be non-null, since each early exit calls onDismissed on it
     * directly. The guards run in this order: premium, already showing, no fresh ad, interstitial
     * showing, excluded activity, excluded fragment.
     */
    public void showAd(StartActivity activity, AdShowCallback interstitialCallback) {
        if (AdsManager.isPremium.get()) {
            AppOpenLogger.info("User is Premium");
            interstitialCallback.onDismissed();
            return;
        }
        if (isShowing) {
            AppOpenLogger.warn("Ad Failed To Show As Already Showing");
            interstitialCallback.onDismissed();
            return;
        }
        if(!isAdLoaded()){
            AppOpenLogger.warn("Failed to show as there is no any loaded Ad ");
            interstitialCallback.onDismissed();
            return;
        }

        if(AdsManager.isShowingInterstitial.get()){
            AppOpenLogger.warn("Ad will not show as interstitial ad showing");
            interstitialCallback.onDismissed();
            return;
        }
        if(AdsManager.excludedActivities.contains(activity) && !allowExcluded){
            AppOpenLogger.warn("Add Will now show here as this activity is excluded ");
            interstitialCallback.onDismissed();
            return;
        }
        if(isAnyFragmentVisible()){
            AppOpenLogger.warn("Add Will now show here as this fragment is excluded ");
            interstitialCallback.onDismissed();
            return;
        }
        
        // On the path that reaches show, the caller's callback goes to this listener instead of
        // being called here.
        AppOpenShowListenerAlt fullScreenCallback = new AppOpenShowListenerAlt(this, interstitialCallback);
        LinkedHashMap linkedHashMap = AdCache.loadedAds;
        AppOpenAd ads2AdCacheAlt = AdCache.loadedAds.get(adUnitId);
        if (ads2AdCacheAlt != null) {
            ads2AdCacheAlt.setFullScreenContentCallback(fullScreenCallback);
        }
        // Marked before show, so a second showAd or loadAd made during display is turned away.
        isShowing = true;
        if (ads2AdCacheAlt != null) {
            ads2AdCacheAlt.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    	
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    	
    }

    @Override
    public void onActivityPaused(Activity activity) {
    	
    }

    @Override
    public void onActivityResumed(Activity activity) {
    	
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    	
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    	
    }
}
