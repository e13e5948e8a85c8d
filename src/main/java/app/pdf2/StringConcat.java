package app.pdf2;

/** An outlined string concatenation of two parts. */
public class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
