/*
 * Decides on each ON_START whether to start AppOpenAdLoadingActivity for the app-open ad, and on
 * ON_STOP launches the foreground ad check. The guards run in order: no current activity, an
 * interstitial on screen, an excluded activity (only when InterstitialAdManager.allowExcluded is
 * true), a visible excluded fragment, the loading activity itself or the billing proxy activity,
 * and finally no cached ad or one already showing. Any of these skips the launch.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import app.adcache.AdCache;
import unnamed.AppOpenLogger;

public final class AppOpenLifecycleObserver implements LifecycleEventObserver {
   public final InterstitialAdManager appOpenAdManager;

   public AppOpenLifecycleObserver(InterstitialAdManager appOpenAdManager) {
      this.appOpenAdManager = appOpenAdManager;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         Activity currentActivity = this.appOpenAdManager.currentActivity;
         if (currentActivity == null) {
            return;
         }

         if (AdsManager.isShowingInterstitial.get()) {
            AppOpenLogger.warn("Ad will not show as interstitial ad showing");
            return;
         }

         if (AdsManager.excludedActivities.contains(currentActivity) && InterstitialAdManager.allowExcluded) {
            AppOpenLogger.warn("Add Will now show here as this activity is excluded ");
            return;
         }

         if (InterstitialAdManager.isAnyFragmentVisible()) {
            AppOpenLogger.warn("Add Will now show here as this fragment is excluded ");
            return;
         }

         // Skipping the loading activity keeps its own start from launching another copy of it.
         // The billing proxy activity is matched by class name.
         if (!(currentActivity instanceof AppOpenAdLoadingActivity)) {
            Class clazz = currentActivity.getClass();
            String className = clazz.getName();
            if (!className.equals("com.android.billingclient.api.ProxyBillingActivity")) {
               String appOpenUnitId = this.appOpenAdManager.adUnitId;
               if (AdCache.loadedAds.containsKey(appOpenUnitId) && !this.appOpenAdManager.isShowing) {
                  Intent intent = new Intent(currentActivity, AppOpenAdLoadingActivity.class);
                  // Passes the unit id to the started activity under the "appOpenAdId" key.
                  intent.putExtra("appOpenAdId", appOpenUnitId);
                  currentActivity.startActivity(intent);
               }
            }
         }
      } else if (event == Lifecycle.Event.ON_STOP) {
         ForegroundAdCoroutineKt.launchForegroundAdCheck(this.appOpenAdManager);
      }
   }
}
