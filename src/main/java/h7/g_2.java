package h7;

import kotlin.text.StringsKt;
import java.util.List;

/** Kotlin's string trim and split under this name. */
public class g_2 {
    public static CharSequence A(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> x(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
