/*
 * Turns banner load events into a Boolean callback: true when the ad loads and false when it
 * fails. Each result is followed by a log line.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
   public final Function1 callback;

   public BannerAdListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onAdLoaded() {
      Boolean result = true;
      this.callback.invoke(result);
      Log.i("AdGlow", "AdaptiveBanner loaded successfully");
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Boolean result = false;
      this.callback.invoke(result);
      Log.e("AdGlow", "AdaptiveBanner failed to load: " + error);
   }
}
