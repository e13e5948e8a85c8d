package textutil;

import kotlin.text.StringsKt;

/** Kotlin's trim under this name. */
public class TextTrimmer {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
