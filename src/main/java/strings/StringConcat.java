package strings;

/** An outlined string concatenation of three parts. */
public class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
