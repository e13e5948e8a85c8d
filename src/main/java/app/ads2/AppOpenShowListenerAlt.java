/*
 * Handles dismissal and failure the same way as AppOpenShowListener, but reports through
 * AdShowCallback.onDismissed. isShowing is cleared, the callback runs, and the unit's ad is
 * removed from AdCache.loadedAds. A failed show therefore reaches the callback exactly like a
 * dismissal.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.adcache.AdCache;
import unnamed.AppOpenLogger;

public final class AppOpenShowListenerAlt extends FullScreenContentCallback {
   public final InterstitialAdManager appOpenAdManager;
   public final AdShowCallback callback;

   public AppOpenShowListenerAlt(InterstitialAdManager appOpenAdManager, AdShowCallback callback) {
      this.appOpenAdManager = appOpenAdManager;
      this.callback = callback;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      appOpenAdManager.isShowing = false;
      callback.onDismissed();
      AdCache.loadedAds.remove(appOpenAdManager.adUnitId);
      AppOpenLogger.append("Ad Showed Full Screen Content");
      AppOpenLogger.flush();
   }

   @Override
   public final void onAdShowedFullScreenContent() {}

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      appOpenAdManager.isShowing = false;
      callback.onDismissed();
      AdCache.loadedAds.remove(appOpenAdManager.adUnitId);
      AppOpenLogger.warn("Ad Failed To Show Full Screen Content" + ("domain: " + error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage()));
   }
}
