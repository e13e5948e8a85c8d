/*
 * Glide request listener for Drawable loads on the in-app purchase screen. Both callbacks return
 * false without touching the activity, the model or the target, so Glide updates the target just
 * as it would with no listener attached.
 */
package app.inapp;

import android.graphics.drawable.Drawable;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ActivityHolder implements RequestListener<Drawable> {
    public final InAppPurchaseActivity activity;

    public ActivityHolder(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    // Glide's own handling goes on in both cases.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
