package h7;

import kotlin.text.StringsKt;

/** Kotlin's string replace under this name. */
public class o_2 {
    public static String n(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
