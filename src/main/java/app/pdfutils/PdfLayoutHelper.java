/*
 * Extends UiUtils so that its static helpers are reachable unqualified, and adds two forwarders
 * that only rename them.
 */
package app.pdfutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;

/** The PDF drawing helpers of app.resume.UiUtils under this name, with the names PdfResumeExporter calls. */
public abstract class PdfLayoutHelper extends app.resume.UiUtils {
    /**
     * Returns drawTextBox's Int unchanged.
     */
    public static int drawTextBlock(Canvas canvas, String text, TextPaint textPaint, float left, float top, int maxWidth, Layout.Alignment alignment) {
        return drawTextBox(canvas, text, textPaint, left, top, maxWidth, alignment);
    }

    /**
     * Height comes before width and is passed to drawCircleBitmap in that order.
     */
    public static void drawIconWithBackground(Canvas canvas, Bitmap bitmap, int color, float left, float top, float height, float width) {
        drawCircleBitmap(canvas, bitmap, color, left, top, height, width);
    }
}
