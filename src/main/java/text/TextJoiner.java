package text;


/** The joined text of three parts (an outlined string concatenation). */
public class TextJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
