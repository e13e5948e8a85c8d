/*
 * Wraps a bitmap as an adaptive Icon through the platform Icon factory.
 */
package app.room;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public abstract class IconHelper {

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
