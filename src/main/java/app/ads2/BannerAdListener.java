package app.ads2;

import android.util.Log;

/**
 * Passes true to the callback when the banner loads and false when it fails, logging both under
 * the "AdGlow" tag.
 */
public final class BannerAdListener extends o3.c_2 {
   public final Z6.l_2 callback;

   public BannerAdListener(Z6.l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void h() {
      Boolean result = true;
      this.callback.g(result);
      Log.i("AdGlow", "AdaptiveBanner loaded successfully");
   }

   @Override
   public final void c(o3.l_2 error) {
      Boolean result = false;
      this.callback.g(result);
      Log.e("AdGlow", "AdaptiveBanner failed to load: " + error);
   }
}
