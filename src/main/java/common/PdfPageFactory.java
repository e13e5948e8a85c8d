package common;

/** The same hash step under the one-letter name. */
public class PdfPageFactory {
    public static int a(int hash, int multiplier, String value) {
        return pdf.PdfPageFactory.combineHash(hash, multiplier, value);
    }
}
