package app.ads2;

import app.adcache.AdUnitIds;
import unnamed.AdLogger;

/**
 * Keeps AdsManager's interstitial flags in step with what is on screen, and reports the result to
 * the callback.
 */
public final class InterstitialShowCallback extends f4.i {
   public final Z6.l_2 callback;
   public final String adUnitId;
   public final boolean isResumed;

   public InterstitialShowCallback(Z6.l_2 callback, boolean isResumed, String adUnitId) {
      this.callback = callback;
      this.isResumed = isResumed;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void e() {
      AdsManager.isShowingInterstitial.set(false);
      Boolean result = true;
      this.callback.g(result);
   }

   /**
    * Both dismissal and failure clear isShowingInterstitial, so app-open ads stop being held back.
    * A failure while the activity was not resumed also sets isShowBlocked.
    */
   @Override
   public final void f(o3.b_2 error) {
      AdsManager.isShowingInterstitial.set(false);
      if (!this.isResumed) {
         AdsManager.isShowBlocked.set(true);
      }

      Boolean result = false;
      this.callback.g(result);
      AdLogger.append("Ad Failed To Show Full Screen Content");
      AdLogger.flush();
   }

   /**
    * The cached ad is removed as soon as it shows, so a second show for the same unit id finds
    * nothing until the ad is loaded again.
    */
   @Override
   public final void h() {
      AdUnitIds.loadedAds.remove(this.adUnitId);
      AdLogger.append("Ad Showed Full Screen Content");
      AdLogger.flush();
      AdsManager.isShowingInterstitial.set(true);
   }
}
