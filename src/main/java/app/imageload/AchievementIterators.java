/*
 * Glide image view target that shows each loaded resource as a bitmap; a resource that is not a
 * Bitmap fails with a ClassCastException in setResource.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class AchievementIterators extends ImageViewTarget<Object> {
    @Override
    public final void setResource(Object drawable) {
        Bitmap bitmap = (Bitmap) drawable;
        this.view.setImageBitmap(bitmap);
    }

    public AchievementIterators(ImageView view) {
        super(view);
    }
}
