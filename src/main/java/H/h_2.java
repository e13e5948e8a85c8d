package H;

/** Outlined string concatenation of three parts. */
public class h_2 {
    public static String d(String first, Object second, String third) {
        return first + second + third;
    }

    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
