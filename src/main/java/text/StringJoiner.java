package text;

/** An outlined string concatenation of three parts. */
public class StringJoiner {
    public static String append(String first, String second, String third) {
        return first + second + third;
    }
}
