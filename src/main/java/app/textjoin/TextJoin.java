package app.textjoin;

/** An outlined string concatenation of three parts. */
public class TextJoin {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
