package joining;

/** An outlined string concatenation of three parts. */
public class StringJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
