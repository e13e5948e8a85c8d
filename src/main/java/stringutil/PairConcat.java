package stringutil;

/** An outlined string concatenation of two parts. */
public class PairConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
