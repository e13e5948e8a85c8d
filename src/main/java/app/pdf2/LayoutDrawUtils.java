/*
 * Draws a prepared StaticLayout, restores a canvas state the caller must already have saved,
 * recolors the paint from a color resource, and returns the layout's height.
 */
package app.pdf2;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

public abstract class LayoutDrawUtils {
    public static int drawLayoutAndTint(StaticLayout staticLayout, Canvas canvas, Activity activity, int i, Paint paint) {
        staticLayout.draw(canvas);
        canvas.restore();
        paint.setColor(activity.getColor(i));
        return staticLayout.getHeight();
    }
}
