package app.ads2;

import com.google.android.gms.internal.ads.Lj;

import app.adcache.AdCache;
import unnamed.AppOpenLogger;

/**
 * Dismissal and show failure both clear isShowing, call fullScreenCallback and drop the cached ad,
 * so the next app-open ad must be loaded again.
 */
public final class AppOpenShowListener extends f4.i {
   public final InterstitialAdManager appOpenAdManager;
   public final Lj fullScreenCallback;

   public AppOpenShowListener(InterstitialAdManager appOpenAdManager, Lj fullScreenCallback) {
      this.appOpenAdManager = appOpenAdManager;
      this.fullScreenCallback = fullScreenCallback;
   }

   @Override
   public final void e() {
      this.appOpenAdManager.isShowing = false;
      this.fullScreenCallback.c();
      AdCache.loadedAds.remove(this.appOpenAdManager.adUnitId);
      AppOpenLogger.append("Ad Showed Full Screen Content");
      AppOpenLogger.flush();
   }

   @Override
   public final void f(o3.b_2 error) {
      this.appOpenAdManager.isShowing = false;
      this.fullScreenCallback.c();
      AdCache.loadedAds.remove(this.appOpenAdManager.adUnitId);
      AppOpenLogger.warn("Ad Failed To Show Full Screen Content" + ("domain: " + error.c + ", code: " + error.a + ", message: " + error.b));
   }

   /**
    * Nothing to do on display, because isShowing was already set before the show.
    */
   @Override
   public final void h() {}
}
