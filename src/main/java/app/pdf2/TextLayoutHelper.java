/*
 * Draws a layout and then restores the canvas, so the caller must have called save first or
 * restore throws. It returns a new TextPaint with the given anti-aliasing and text size.
 */
package app.pdf2;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class TextLayoutHelper {

    public static TextPaint drawLayoutAndCreatePaint(StaticLayout layout, Canvas canvas,
                                                     boolean aa, float textSize) {

        layout.draw(canvas);

        canvas.restore();

        TextPaint tp = new TextPaint();
        tp.setAntiAlias(aa);
        tp.setTextSize(textSize);
        return tp;
    }
}
