package app.ads2;

import app.adcache.AdCache;
import unnamed.AppOpenLogger;

/**
 * Same cleanup as AppOpenShowListener, but reports through AdShowCallback.onDismissed on both
 * dismissal and show failure.
 */
public final class AppOpenShowListenerAlt extends f4.i {
   public final InterstitialAdManager appOpenAdManager;
   public final AdShowCallback callback;

   public AppOpenShowListenerAlt(InterstitialAdManager appOpenAdManager, AdShowCallback callback) {
      this.appOpenAdManager = appOpenAdManager;
      this.callback = callback;
   }

   @Override
   public final void e() {
      appOpenAdManager.isShowing = false;
      callback.onDismissed();
      AdCache.loadedAds.remove(appOpenAdManager.adUnitId);
      AppOpenLogger.append("Ad Showed Full Screen Content");
      AppOpenLogger.flush();
   }

   /**
    * Nothing to do on display.
    */
   @Override
   public final void h() {}

   @Override
   public final void f(o3.b_2 error) {
      appOpenAdManager.isShowing = false;
      callback.onDismissed();
      AdCache.loadedAds.remove(appOpenAdManager.adUnitId);
      AppOpenLogger.warn("Ad Failed To Show Full Screen Content" + ("domain: " + error.c + ", code: " + error.a + ", message: " + error.b));
   }
}
