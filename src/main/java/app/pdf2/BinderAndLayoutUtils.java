/*
 * Two static helpers. One reads a binder from a parcel and then recycles the parcel. The other
 * draws a text layout at an offset, wrapped in a canvas save, translate and restore.
 */
package app.pdf2;

import android.graphics.Canvas;
import android.os.Parcel;
import android.text.StaticLayout;

public abstract class BinderAndLayoutUtils {
    public static e4.a_2 readBinder(Parcel parcel) {
        e4.a_2 iface = e4.b_2.R(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from it or reuse it after this
        // returns.
        parcel.recycle();
        return iface;
    }

    public static void drawLayoutAt(Canvas canvas, float x, float y, StaticLayout layout,
                                    Canvas step4Canvas) {
        // The translate applies to canvas, so the offset reaches the drawing only when step4Canvas
        // is that same canvas object.
        canvas.save();
        canvas.translate(x, y);
        layout.draw(step4Canvas);
        canvas.restore();
    }

}
