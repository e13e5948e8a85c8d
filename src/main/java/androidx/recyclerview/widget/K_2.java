package androidx.recyclerview.widget;

/** Outlined start of a data class toString: the first four parts and the next label appended. */
public class K_2 {
    public static StringBuilder d(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
