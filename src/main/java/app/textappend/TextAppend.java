package app.textappend;

/** An outlined string concatenation of two parts. */
public class TextAppend {
    public static String concat(String first, String second) {
        return first + second;
    }
}
