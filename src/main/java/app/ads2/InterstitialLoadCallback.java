/*
 * Completes a request started by InterstitialAdLoader.loadInterstitialAd. A loaded ad is stored in
 * AdUnitIds.loadedAds under the requested unit id and passed to the callback. A failure passes
 * null and logs the error domain, code and message.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdUnitIds;
import unnamed.AdLogger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final Function1 callback;
   public final String adUnitId;

   public InterstitialLoadCallback(Function1 callback, String adUnitId) {
      this.callback = callback;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
      k_2.e(interstitialAd, "interstitialAd");
      // The ad is cached before the callback runs, so a caller that shows it immediately finds it.
      AdUnitIds.loadedAds.put(this.adUnitId, interstitialAd);
      this.callback.invoke(interstitialAd);
      AdLogger.append("Add Loaded Successfully");
      AdLogger.flush();
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      this.callback.invoke(null);
      AdLogger.log("domain: " + error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage());
   }
}
