/*
 * Full-screen callback attached by AdsManager.showAppOpenAd. Dismissal and show failure take the
 * same path: isShowing is cleared, the wrapped callback's c() runs, and the ad is removed from
 * AdCache.loadedAds. After that, the lifecycle observer no longer finds a cached ad for that unit
 * id. Only the log output differs between the two paths.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Lj;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.adcache.AdCache;
import unnamed.AppOpenLogger;

public final class AppOpenShowListener extends FullScreenContentCallback {
   public final InterstitialAdManager appOpenAdManager;
   public final Lj fullScreenCallback;

   public AppOpenShowListener(InterstitialAdManager appOpenAdManager, Lj fullScreenCallback) {
      this.appOpenAdManager = appOpenAdManager;
      this.fullScreenCallback = fullScreenCallback;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      this.appOpenAdManager.isShowing = false;
      this.fullScreenCallback.c();
      AdCache.loadedAds.remove(this.appOpenAdManager.adUnitId);
      AppOpenLogger.append("Ad Showed Full Screen Content");
      AppOpenLogger.flush();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      this.appOpenAdManager.isShowing = false;
      this.fullScreenCallback.c();
      AdCache.loadedAds.remove(this.appOpenAdManager.adUnitId);
      AppOpenLogger.warn("Ad Failed To Show Full Screen Content" + ("domain: " + error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage()));
   }

   @Override
   public final void onAdShowedFullScreenContent() {}
}
