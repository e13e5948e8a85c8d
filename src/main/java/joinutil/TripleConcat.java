package joinutil;

/** An outlined string concatenation of three parts. */
public class TripleConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
