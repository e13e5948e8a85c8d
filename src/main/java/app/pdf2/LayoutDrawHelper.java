/*
 * Translates the canvas by (x, y), draws the layout onto target, calls restore on the canvas and
 * returns a new TextPaint; the caller must have saved the canvas first.
 */
package app.pdf2;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class LayoutDrawHelper {
    public static final TextPaint drawLayoutAt(Canvas canvas, float x, float y, StaticLayout layout, Canvas target) {
        canvas.translate(x, y);
        layout.draw(target);
        canvas.restore();
        return new TextPaint();
    }
}
