package app.text;

/** An outlined string concatenation of three parts. */
public class TextJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
