package androidx.fragment.app;

import kotlin.text.StringsKt;

/** The length of a text without its outer blanks. */
public class x_2 {
    public static int a(String text) {
        return StringsKt.trim(text).length();
    }
}
