package androidx.recyclerview.widget;

/** The outlined toString start under another name. */
public class TextLayoutFactory {
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return K_2.d(first, second, third, fourth, fifth);
    }
}
