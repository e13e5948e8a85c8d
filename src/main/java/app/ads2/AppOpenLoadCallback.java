/*
 * Receives the result of an app-open load started by AppOpenLoadSuspend. On success it stores the
 * ad in AdCache.loadedAds under the manager's unit id, records the load time and reports true. On
 * failure it logs the error domain, code and message and reports false. Both paths clear
 * isDisabled, which AppOpenLoadSuspend set when the load began.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdCache;
import unnamed.AppOpenLogger;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final InterstitialAdManager appOpenAdManager;
   public final Function1 loadCallback;

   public AppOpenLoadCallback(InterstitialAdManager appOpenAdManager, Function1 loadCallback) {
      this.appOpenAdManager = appOpenAdManager;
      this.loadCallback = loadCallback;
   }

   @Override
   public final void onAdLoaded(AppOpenAd openAd) {
      k_2.e(openAd, "openAd");
      this.appOpenAdManager.isDisabled = false;
      InterstitialAdManager manager = this.appOpenAdManager;
      // Milliseconds since the epoch, taken when the ad arrives.
      manager.loadedTime = (new Date()).getTime();
      AdCache.loadedAds.put(this.appOpenAdManager.adUnitId, openAd);
      AppOpenLogger.append("Add Loaded Successfully");
      AppOpenLogger.flush();
      // The cache entry is already written, so a callback that shows the ad at once finds it. A
      // null loadCallback is allowed and simply gets no report.
      Boolean result = true;
      Function1 callback = this.loadCallback;
      if (callback != null) {
         callback.invoke(result);
      }

   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      AppOpenLogger.log("domain: " + error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage());
      this.appOpenAdManager.isDisabled = false;
      Boolean result = false;
      Function1 callback = this.loadCallback;
      if (callback != null) {
         callback.invoke(result);
      }

   }
}
