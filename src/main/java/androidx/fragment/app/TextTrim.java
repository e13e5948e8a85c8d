package androidx.fragment.app;

import kotlin.text.StringsKt;

/** The length of a text without its outer blanks. */
public class TextTrim {
    public static int trimmedLength(String text) {
        return StringsKt.trim(text).length();
    }
}
