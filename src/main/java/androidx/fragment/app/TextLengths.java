package androidx.fragment.app;

import kotlin.text.StringsKt;

/** The length of a text without its outer blanks. */
public class TextLengths {
    public static int lengthOf(String text) {
        return StringsKt.trim(text).length();
    }

    public static int length(String text) {
        return lengthOf(text);
    }
}
