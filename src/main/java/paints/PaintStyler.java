package paints;

import android.app.Activity;
import android.text.TextPaint;

/** Sets a text paint's anti-aliasing, size and colour (a colour resource read through the activity). */
public class PaintStyler {
    public static void apply(TextPaint paint, boolean antiAlias, float textSize, Activity activity, int colorRes) {
        paint.setAntiAlias(antiAlias);
        paint.setTextSize(textSize);
        paint.setColor(activity.getColor(colorRes));
    }
}
