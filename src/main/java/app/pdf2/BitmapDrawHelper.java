/*
 * Draws the rect1 part of a bitmap into rect2 on the canvas with the given paint, then returns a
 * new TextPaint left at default settings.
 */
package app.pdf2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public abstract class BitmapDrawHelper {

    public static TextPaint drawBitmapAndCreatePaint(Canvas canvas, Bitmap bitmap,
                                                     Rect rect1, Rect rect2, Paint paint) {

        canvas.drawBitmap(bitmap, rect1, rect2, paint);

        return new TextPaint();
    }
}
