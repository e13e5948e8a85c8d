/*
 * A Runnable that creates an Hi from the stored context and ad unit id, then calls its b method
 * with the request's a field and the stored callback. If either step throws IllegalStateException,
 * the exception is passed to Fh.a(context).e under the label "RewardedInterstitialAd.load" and is
 * not rethrown, so run returns normally.
 */
package ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.Fh;
import com.google.android.gms.internal.ads.Hi;
import com.google.android.gms.internal.ads.tA;

import o3.g_2;

public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final g_2 request;
    public final tA callback;

    public RewardedAdLoader(Context context, String adUnitId, g_2 request, tA callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        g_2 request = this.request;
        tA callback = this.callback;

        try {
            Hi loader = new Hi(context, adUnitId);
            loader.b(request.a, callback);
        } catch (IllegalStateException e) {
            Fh reporter = Fh.a(context);
            reporter.e("RewardedInterstitialAd.load", e);
            return;
        }

    }

}
