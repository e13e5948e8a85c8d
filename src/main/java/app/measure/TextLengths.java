package app.measure;

/** The length of a text without its outer blanks. */
public class TextLengths {
    public static int lengthOf(String text) {
        return androidx.fragment.app.x_2.a(text);
    }
}
