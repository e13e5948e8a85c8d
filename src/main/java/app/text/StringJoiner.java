package app.text;

/** Joins two strings with a separator between them. */
public final class StringJoiner {
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
