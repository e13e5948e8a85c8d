/*
 * Builds a banner AdView for the unit id, puts it into the frame in place of anything already
 * there, and starts one load.
 */
package app.banner;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads2.BannerAdListener;
import kotlin.jvm.functions.Function1;

/** Loads an adaptive banner into a frame; BannerAdListener reports whether it filled. */
public class BannerAdLoader {
    public static void loadBanner(AppCompatActivity activity, String adUnitId, FrameLayout layout, Function1 callback) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // The adaptive size needs the width in dp, so pixels are divided by density and truncated;
        // for example, 1080 px at density 2.75 gives 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        adView.setAdListener(new BannerAdListener(callback));
        // Clearing first means that when this runs again for the same layout, the frame holds only
        // the newest banner.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
