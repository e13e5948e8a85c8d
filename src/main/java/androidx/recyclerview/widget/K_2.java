package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.pdf2.LayoutDrawHelper;

/** Outlined start of a data class toString: the first four parts and the next label appended. */
public class K_2 {
    public static StringBuilder d(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The outlined draw of a PDF writer's layout at (x, y) in a save/restore of its own; gives a
     * fresh paint for the next text.
     */
    public static TextPaint a(Canvas canvas, float x, float y, StaticLayout layout, Canvas target) {
        canvas.save();
        return LayoutDrawHelper.drawLayoutAt(canvas, x, y, layout, target);
    }
}
