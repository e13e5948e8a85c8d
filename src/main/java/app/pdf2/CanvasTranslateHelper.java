/*
 * Saves the canvas and moves its origin to x and y plus offsetY, returning that shifted y.
 */
package app.pdf2;

import android.graphics.Canvas;

public abstract class CanvasTranslateHelper {


    public static float saveAndTranslate(Canvas canvas, float y, float offsetY, float x) {
        canvas.save();
        float translatedY = y + offsetY;
        canvas.translate(x, translatedY);
        return translatedY;
    }
}
