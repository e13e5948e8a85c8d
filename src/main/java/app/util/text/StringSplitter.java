package app.util.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's trim and split (on one delimiter) under this name. */
public class StringSplitter extends text.StringSplitter {
    public static List<String> split(CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }
}
