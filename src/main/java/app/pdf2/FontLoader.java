package app.pdf2;

import android.content.Context;
import android.graphics.Typeface;

/** The font loader of app.fonts under the name the writers call unimported. */
public class FontLoader extends app.fonts.FontLoader {
    public static Typeface loadTypeface(Context context, int id) {
        return load(context, id);
    }
}
