package app.strings;

import kotlin.text.StringsKt;

/** Kotlin's trim under this name. */
public class StringSplitter {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
