/*
 * Tracks one interstitial show. On display it removes the ad from AdUnitIds.loadedAds and sets
 * AdsManager.isShowingInterstitial. Dismissal clears that flag and reports true, and a failed show
 * clears it and reports false.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.adcache.AdUnitIds;
import kotlin.jvm.functions.Function1;
import unnamed.AdLogger;

public final class InterstitialShowCallback extends FullScreenContentCallback {
   public final Function1 callback;
   public final String adUnitId;
   public final boolean isResumed;

   public InterstitialShowCallback(Function1 callback, boolean isResumed, String adUnitId) {
      this.callback = callback;
      this.isResumed = isResumed;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      AdsManager.isShowingInterstitial.set(false);
      Boolean result = true;
      this.callback.invoke(result);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      AdsManager.isShowingInterstitial.set(false);
      // isResumed was captured before show, so a failure while the activity was not resumed also
      // sets isShowBlocked. The cache entry is removed only on display, so an ad that failed to
      // show stays cached.
      if (!this.isResumed) {
         AdsManager.isShowBlocked.set(true);
      }

      Boolean result = false;
      this.callback.invoke(result);
      AdLogger.append("Ad Failed To Show Full Screen Content");
      AdLogger.flush();
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      AdUnitIds.loadedAds.remove(this.adUnitId);
      AdLogger.append("Ad Showed Full Screen Content");
      AdLogger.flush();
      AdsManager.isShowingInterstitial.set(true);
   }
}
