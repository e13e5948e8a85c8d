/*
 * Glide image view target that puts each loaded resource into the view as a Drawable; anything
 * else fails the cast in setResource.
 */
package app.imageload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class AdditionalFieldIterators extends ImageViewTarget<Object> {
    @Override
    public final void setResource(Object drawable) {
        Drawable incomingDrawable = (Drawable) drawable;
        view.setImageDrawable(incomingDrawable);
    }

    public AdditionalFieldIterators(ImageView view) {
        super(view);
    }
}
