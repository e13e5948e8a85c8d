package androidx.datastore.preferences.protobuf;

import android.text.TextPaint;

/** An outlined TextPaint of the given size, anti-aliased or not. */
public class g_2 {
    public static TextPaint a(float textSize, boolean antiAlias) {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(antiAlias);
        paint.setTextSize(textSize);
        return paint;
    }
}
