package strings;

import kotlin.text.StringsKt;
import java.util.List;

/** Kotlin's string trim, split and dropLast under the name these files use. */
public class StringSplitter {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String dropLastChar(String text) {
        return StringsKt.dropLast(text, 1);
    }
}
