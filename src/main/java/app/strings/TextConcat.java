package app.strings;

/** An outlined string concatenation of three parts. */
public class TextConcat {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
