/*
 * Static load and show operations over the interstitial cache AdUnitIds.loadedAds. Loading either
 * returns the cached ad for the unit id or starts an SDK request whose InterstitialLoadCallback
 * fills the cache. Showing takes the cached ad and attaches an InterstitialShowCallback, which
 * removes the ad on display and reports the outcome.
 */
package app.ads2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;
import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdUnitIds;
import unnamed.AdLogger;

public final class InterstitialAdLoader {
   public static void showInterstitialAd(AppCompatActivity activity, String adUnitID, Function1 callback) {
      k_2.e(adUnitID, "adUnitID");
      if (AdUnitIds.loadedAds.containsKey(adUnitID)) {
         InterstitialAd interstitialAd = AdUnitIds.loadedAds.get(adUnitID);
         // If the key maps to null, the method returns without invoking the callback.
         if (interstitialAd != null) {
            // Resumed state is captured before show. If the show then fails while the activity was
            // below RESUMED, InterstitialShowCallback sets AdsManager.isShowBlocked.
            boolean isResumed = activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            InterstitialShowCallback showCallback = new InterstitialShowCallback(callback, isResumed, adUnitID);

            // Set fullscreen content callback before showing
            // The show callback is attached before the ad shows, so display, dismissal and failure
            // all reach it.
            interstitialAd.setFullScreenContentCallback(showCallback);

            interstitialAd.show(activity);
         }
      } else {
         AdLogger.append("Failed to show as there is no any loaded Ad ");
         AdLogger.flush();
         Boolean result = false;
         callback.invoke(result);
      }
   }

   public static void loadInterstitialAd(Activity context, String adUnitID, Function1 callback) {
      k_2.e(context, "context");
      k_2.e(adUnitID, "adUnitID");
      // A repeated load for the same id sends no new request. For example, two calls for one unit
      // id both receive the single cached ad, and the second receives it at once.
      if (AdUnitIds.loadedAds.containsKey(adUnitID)) {
         AdLogger.log("Failed to load Ad as ad already loaded with same Ad id");
         callback.invoke(AdUnitIds.loadedAds.get(adUnitID));
      } else {
         AdRequest request = new AdRequest.Builder().build();
         InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(callback, adUnitID);
         InterstitialAd.load(context, adUnitID, request, loadCallback);
      }
   }
}
