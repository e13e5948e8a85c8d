package app.text;

/** Joins two strings with a separator between them. */
public final class StringJoiner {
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The prefix followed by the value, as an error message names what it received. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
