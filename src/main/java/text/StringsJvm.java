package text;

import kotlin.text.StringsKt;

/** Kotlin's string equals and replace under this name. */
public class StringsJvm {
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
