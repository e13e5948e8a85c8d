/*
 * Three names for one paint builder: each one forwards the size and anti-alias flag to g_2.a, so
 * every call returns a new TextPaint with both set.
 */
package androidx.datastore.preferences.protobuf;

import android.text.TextPaint;

/** The outlined TextPaint of g_2 under this name. */
public class TextPaintFactory extends g_2 {
    public static TextPaint create(float textSize, boolean antiAlias) {
        return a(textSize, antiAlias);
    }

    public static TextPaint newTextPaint(float textSize, boolean antiAlias) {
        return a(textSize, antiAlias);
    }

    public static TextPaint createTextPaint(float textSize, boolean antiAlias) {
        return a(textSize, antiAlias);
    }
}
