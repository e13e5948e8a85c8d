package app.ads2;

import android.app.Activity;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.ads.Le;

import kotlin.stdlib.obfuscated.k_2;
import app.adcache.AdUnitIds;
import unnamed.AdLogger;
import u3.K_2;
import u3.s_2;

public final class InterstitialAdLoader {
   /**
    * Shows the cached interstitial for adUnitID. With nothing cached it passes false to the
    * callback at once.
    */
   public static void showInterstitialAd(AppCompatActivity activity, String adUnitID, Z6.l_2 callback) {
      k_2.e(adUnitID, "adUnitID");
      if (AdUnitIds.loadedAds.containsKey(adUnitID)) {
         z3.a_2 interstitialAd = (z3.a_2) AdUnitIds.loadedAds.get(adUnitID);
         if (interstitialAd != null) {
            // Resume state is taken now, so a later show failure can tell whether the activity was
            // in the foreground.
            boolean isResumed = ((LifecycleRegistry) activity.getLifecycle()).state.isAtLeast(Lifecycle.State.RESUMED);
            InterstitialShowCallback showCallback = new InterstitialShowCallback(callback, isResumed, adUnitID);

            // Set fullscreen content callback before showing
            Le le = (Le) interstitialAd;
            // The show callback is attached before the ad shows, so display, dismissal and failure
            // all reach it. A RemoteException is only logged, and the ad is still shown.
            try {
               K_2 fullScreenContentCallback = le.c;
               if (fullScreenContentCallback != null) {
                  s_2 callbackWrapper = new s_2(showCallback);
                  fullScreenContentCallback.j3(callbackWrapper);
               }
            } catch (RemoteException e) {
               y3.j_2.i("#007 Could not call remote method.", e);
            }

            interstitialAd.b(activity);
         }
      } else {
         AdLogger.append("Failed to show as there is no any loaded Ad ");
         AdLogger.flush();
         Boolean result = false;
         callback.g(result);
      }
   }

   /**
    * Loading a unit id that is already cached returns the cached ad to the callback instead of
    * sending a new request.
    */
   public static void loadInterstitialAd(Activity context, String adUnitID, Z6.l_2 callback) {
      k_2.e(context, "context");
      k_2.e(adUnitID, "adUnitID");
      if (AdUnitIds.loadedAds.containsKey(adUnitID)) {
         AdLogger.log("Failed to load Ad as ad already loaded with same Ad id");
         callback.g((z3.a_2) AdUnitIds.loadedAds.get(adUnitID));
      } else {
         o3.f_2 requestBuilder = new o3.f_2();
         o3.g_2 request = new o3.g_2(requestBuilder);
         InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(callback, adUnitID);
         z3.a_2.a(context, adUnitID, request, loadCallback);
      }
   }
}
