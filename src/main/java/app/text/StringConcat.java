package app.text;

/** An outlined string concatenation of three parts. */
public class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }
}
