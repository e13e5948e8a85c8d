package app.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class AchievementIterators extends AdConfig {
    @Override
    public final void setResource(Object drawable) {
        // The resource must be a Bitmap; anything else throws ClassCastException.
        Bitmap bitmap = (Bitmap) drawable;
        this.view.setImageBitmap(bitmap);
    }

    public AchievementIterators(ImageView view) {
        super(view);
    }
}
