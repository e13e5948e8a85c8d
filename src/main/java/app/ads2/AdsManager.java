/*
 * Static entry point for interstitial, banner and app-open ads, with shared flags that the
 * callbacks and lifecycle observers read and write. Each load or show call first checks isPremium
 * and, when it is set, reports a negative result without touching the ad SDK. Otherwise it
 * forwards to the static loader methods, but only once the matching manager field has been
 * assigned. Exceptions are logged and turned into the same negative result. showAppOpenAd creates
 * the app-open manager on first use and shows the ad held in AdCache. The exclusion lists are read
 * by AppOpenLifecycleObserver and emptied by the destroy observers.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.Lj;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdCache;
import app.banner.BannerAdLoader;
import unnamed.AdLogger;
import unnamed.AppOpenLogger;

public abstract class AdsManager {
   /**
    * InterstitialShowCallback sets this to true while an interstitial is on screen. While it is
    * true, showAppOpenAd and AppOpenLifecycleObserver both refuse to show an app-open ad.
    */
   public static final AtomicBoolean isShowingInterstitial;
   public static final AtomicBoolean isPremium;
   public static final AtomicBoolean isShowBlocked;
   /**
    * Created by the first showAppOpenAd call, using that call's ad unit id. Later calls reuse it,
    * so their adUnitId argument has no effect.
    */
   public static InterstitialAdManager appOpenAdManager;
   public static final long loadTimeoutMillis = 16000L;
   public static final ArrayList excludedActivities;
   public static final ArrayList excludedFragments;
   public static BannerAdLoader bannerAdManager;
   public static InterstitialAdLoader interstitialAdManager;

   static {
      isShowingInterstitial = new AtomicBoolean(false);
      isPremium = new AtomicBoolean(false);
      isShowBlocked = new AtomicBoolean(false);
      excludedActivities = new ArrayList();
      excludedFragments = new ArrayList();
   }

   /**
    * Adding the same activity twice does nothing, which also keeps a second destroy observer from
    * being registered.
    */
   public static void excludeActivity(AppCompatActivity activity) {
      k_2.e(activity, "activity");
      if (!excludedActivities.contains(activity)) {
         excludedActivities.add(activity);
         activity.getLifecycle().addObserver(new ActivityDestroyObserver(activity));
      }

   }

   public static void excludeFragment(Fragment fragment) {
      if (!excludedFragments.contains(fragment)) {
         excludedFragments.add(fragment);

         Lifecycle lifecycle = fragment.getLifecycle();
         LifecycleEventObserver fragmentDestroyObserver = new FragmentDestroyObserver(fragment);
         lifecycle.addObserver(fragmentDestroyObserver);
      }

   }

   public static void showInterstitial(AppCompatActivity activity, String adUnitID, Function1 callback) {
      try {
         if (isPremium.get()) {
            AdLogger.log("User is Premium");
            Boolean result = false;
            callback.invoke(result);
         } else if (interstitialAdManager == null) {
            k_2.j("interstitialAdManager");
            throw null;
         } else {
            InterstitialAdLoader.showInterstitialAd(activity, adUnitID, callback);
         }
      } catch (Exception e) {
         AdLogger.log("Show Exception : " + e.getMessage());
         Boolean result = false;
         callback.invoke(result);
      }
   }

   /**
    * Premium users and errors get null instead of an ad. Otherwise the callback receives the
    * cached or newly loaded InterstitialAd, or null if the load fails.
    */
   public static void loadInterstitial(Activity activity, String adUnitID, Function1 callback) {
      k_2.e(activity, "context");
      k_2.e(adUnitID, "adUnitID");
      try {
         if (isPremium.get()) {
            AdLogger.log("User is Premium");
            callback.invoke(null);
         } else {
            if (interstitialAdManager == null) {
               k_2.j("interstitialAdManager");
               throw null;
            } else {
               InterstitialAdLoader.loadInterstitialAd(activity, adUnitID, callback);
            }
         }
      } catch (Exception e) {
         AdLogger.log("Load Exception : " + e.getMessage());
         callback.invoke(null);
      }
   }

   public static void loadBanner(AppCompatActivity context, String adUnitID, FrameLayout layout, Function1 callback) {
      k_2.e(context, "context");
      try {
         if (isPremium.get()) {
            AdLogger.log("User is Premium");
            Boolean result = false;
            callback.invoke(result);
         } else if (bannerAdManager == null) {
            k_2.j("bannerAdManager");
            throw null;
         } else {
            BannerAdLoader.loadBanner(context, adUnitID, layout, callback);
         }
      } catch (Exception e) {
         AdLogger.log("Load Exception : " + e.getMessage());
         Boolean result = false;
         callback.invoke(result);
      }
   }

   /**
    * Unlike the interstitial methods, this has no try/catch. If the application is null before the
    * manager exists, it returns without invoking loadCallback.
    */
   public static void showAppOpenAd(AppCompatActivity activity, String adUnitId, Function0 loadCallback) {
      if (appOpenAdManager == null) {
         Application application = activity.getApplication();
         if (application == null) {
            return;
         }

         appOpenAdManager = new InterstitialAdManager(application, adUnitId, true);
      }

      if (appOpenAdManager == null) {
         k_2.j("appOpenAdManager");
         throw null;
      } else {
         // The premium branch and the no-loaded-ad branch call c() at once. The already-showing
         // branch and the interstitial-showing branch return without calling it.
         Lj fullScreenCallback = new Lj(loadCallback);
         if (isPremium.get()) {
            AppOpenLogger.log("User is Premium");
            fullScreenCallback.c();
         } else if (appOpenAdManager.isShowing) {
            AppOpenLogger.warn("Ad Failed To Show As Already Showing");
         } else if (!appOpenAdManager.isAdLoaded()) {
            AppOpenLogger.warn("Failed to show as there is no any loaded Ad ");
            fullScreenCallback.c();
         } else if (isShowingInterstitial.get()) {
            AppOpenLogger.warn("Ad will not show as interstitial ad showing");
         } else {
            AppOpenShowListener listener = new AppOpenShowListener(appOpenAdManager, fullScreenCallback);
            String loadedAdUnitId = appOpenAdManager.adUnitId;
            AppOpenAd ad = AdCache.loadedAds.get(loadedAdUnitId);
            if (ad != null) {
               ad.setFullScreenContentCallback(listener);
            }
            // Set before show, so the !isShowing check in AppOpenLifecycleObserver skips a
            // relaunch while this ad is up. The listener clears the flag again on dismissal or
            // failure.
            appOpenAdManager.isShowing = true;

            if (ad != null) {
               ad.show(activity);
            }
         }
      }
   }
}
