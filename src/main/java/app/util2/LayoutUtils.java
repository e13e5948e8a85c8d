/*
 * Small static helpers for joining strings, writing debug logs and drawing a StaticLayout onto a
 * Canvas.
 */
package app.util2;

import android.graphics.Canvas;
import android.text.StaticLayout;

import android.util.Log;

public abstract class LayoutUtils {
    public static String concat(String value, String suffix) {
        return value + suffix;
    }

    public static void appendAndSend(String value, String suffix, String callback) {
        // callback is used as the log tag, and String.valueOf turns a null value into "null"
        // instead of throwing.
        Log.d(callback, suffix.concat(String.valueOf(value)));
    }

    // Draws the layout, restores the canvas and returns the layout height
    public static int drawLayout(StaticLayout layout, Canvas canvas) {
        layout.draw(canvas);
        // restore undoes the caller's most recent save, so the caller must call save before this
        // method.
        canvas.restore();
        return layout.getHeight();
    }
}
