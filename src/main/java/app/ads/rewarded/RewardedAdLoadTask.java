/*
 * Bundles a context, ad unit id, request and load callback into a Runnable so a rewarded ad load
 * can be started later. When run, it builds an Ai from the context and ad unit id and calls its c
 * method with the request's internalRequest and the callback. An IllegalStateException from that
 * call is caught and handed to Fh's e method under the tag "RewardedAd.load" instead of escaping
 * run.
 */
package app.ads.rewarded;

import android.content.Context;

import app.ads.request.AdLoadRequest;

import com.google.android.gms.internal.ads.Ai;
import com.google.android.gms.internal.ads.Fh;

public final class RewardedAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AdLoaderBase callback;

    public RewardedAdLoadTask(Context context, String adUnitId, AdLoadRequest request, AdLoaderBase rewardedAdLoader) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = rewardedAdLoader;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdLoadRequest request = this.request;
        AdLoaderBase callback = this.callback;
        // Only IllegalStateException is caught; any other exception propagates out of run.
        try {
            new Ai(context, adUnitId).c(request.internalRequest, callback);
        } catch (IllegalStateException e) {
            Fh reporter = Fh.a(context);
            reporter.e("RewardedAd.load", e);
        }
    }
}
