package app.text;

/** An outlined string concatenation of three parts. */
public class TextConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
