package textstyle;

import android.app.Activity;
import android.text.TextPaint;

/** The text-paint styling of PaintStyler under this name. */
public class TextPaintStyler extends paints.PaintStyler {
    public static void configure(TextPaint paint, boolean antiAlias, float textSize, Activity activity, int colorRes) {
        apply(paint, antiAlias, textSize, activity, colorRes);
    }
}
