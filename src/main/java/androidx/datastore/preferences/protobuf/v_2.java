package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.graphics.Paint;

/** An outlined step of the PDF writers: sets the paint to a colour resource and gives top + thickness, the bottom of a rule. */
public class v_2 {
    public static float a(Context context, int colorRes, Paint paint, float top, float thickness) {
        paint.setColor(context.getColor(colorRes));
        return top + thickness;
    }
}
