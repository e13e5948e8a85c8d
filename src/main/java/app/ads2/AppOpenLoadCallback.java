package app.ads2;

import app.start.consent.ConsentResultCallback;
import com.google.android.gms.internal.ads.R8;

import java.util.Date;

import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdCache;
import unnamed.AppOpenLogger;

/**
 * Finishes a load started by AppOpenLoadSuspend, which set isDisabled. Both success and failure
 * clear that flag.
 */
public final class AppOpenLoadCallback extends q3.a_2 {
   public final InterstitialAdManager appOpenAdManager;
   public final ConsentResultCallback loadCallback;

   public AppOpenLoadCallback(InterstitialAdManager appOpenAdManager, ConsentResultCallback loadCallback) {
      this.appOpenAdManager = appOpenAdManager;
      this.loadCallback = loadCallback;
   }

   @Override
   public final void f(Object o) {
      R8 openAd = (R8) o;
      k_2.e(openAd, "openAd");
      this.appOpenAdManager.isDisabled = false;
      InterstitialAdManager manager = this.appOpenAdManager;
      // The load time is recorded in epoch milliseconds, and the ad is cached under the manager's
      // unit id.
      manager.loadedTime = (new Date()).getTime();
      AdCache.loadedAds.put(this.appOpenAdManager.adUnitId, openAd);
      AppOpenLogger.append("Add Loaded Successfully");
      AppOpenLogger.flush();
      Boolean result = true;
      ConsentResultCallback callback = this.loadCallback;
      // loadCallback may be null and then receives nothing. Otherwise it gets true on success and
      // false on failure.
      if (callback != null) {
         callback.g(result);
      }

   }

   @Override
   public final void e(o3.l_2 error) {
      AppOpenLogger.log("domain: " + error.c + ", code: " + error.a + ", message: " + error.b);
      this.appOpenAdManager.isDisabled = false;
      Boolean result = false;
      ConsentResultCallback callback = this.loadCallback;
      if (callback != null) {
         callback.g(result);
      }

   }
}
