/*
 * Draws a text layout at an offset and returns the layout's height, so a caller can advance its
 * cursor in one call.
 */
package app.pdf2;

import android.graphics.Canvas;
import android.text.StaticLayout;

public abstract class CanvasLayoutHeight {
    public static int drawLayoutHeight(Canvas canvas, float x, float y, StaticLayout layout,
                                       Canvas target) {
        canvas.save();
        canvas.translate(x, y);
        layout.draw(target);
        canvas.restore();
        // This is the height of the whole wrapped layout, covering all its lines, not a single
        // line.
        int height = layout.getHeight();
        return height;
    }
}
