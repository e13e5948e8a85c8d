package app.ads2;

import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdUnitIds;
import unnamed.AdLogger;

/**
 * Caches a loaded interstitial under its unit id before handing it to the callback, so
 * showInterstitialAd can find it.
 */
public final class InterstitialLoadCallback extends z3.b_2 {
   public final Z6.l_2 callback;
   public final String adUnitId;

   public InterstitialLoadCallback(Z6.l_2 callback, String adUnitId) {
      this.callback = callback;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void f(Object o) {
      z3.a_2 interstitialAd = (z3.a_2) o;
      k_2.e(interstitialAd, "interstitialAd");
      AdUnitIds.loadedAds.put(this.adUnitId, interstitialAd);
      this.callback.g(interstitialAd);
      AdLogger.append("Add Loaded Successfully");
      AdLogger.flush();
   }

   /**
    * A failed load passes null to the callback, matching the premium and exception paths in
    * AdsManager.loadInterstitial.
    */
   @Override
   public final void e(o3.l_2 error) {
      this.callback.g(null);
      AdLogger.log("domain: " + error.c + ", code: " + error.a + ", message: " + error.b);
   }
}
