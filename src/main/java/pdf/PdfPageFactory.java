package pdf;

/** Outlined step of a Kotlin data class hashCode: (hash + value.hashCode()) * multiplier. */
public class PdfPageFactory {
    public static int combineHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hash(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }
}
