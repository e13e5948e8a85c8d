/*
 * Sets a paint's color from an activity color resource and returns the canvas width, so callers
 * get both setup steps from one call.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ColorWidthHelper {
    public static float applyColorAndGetWidth(Activity activity, int colorRes, Paint paint, Canvas canvas) {
        paint.setColor(activity.getColor(colorRes));
        return canvas.getWidth();
    }
}
