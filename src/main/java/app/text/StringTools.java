package app.text;

import kotlin.text.StringsKt;

/** Kotlin's trim under this name. */
public class StringTools {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
