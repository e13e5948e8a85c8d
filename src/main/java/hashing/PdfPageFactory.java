package hashing;

/** The same hash step under another package name. */
public class PdfPageFactory extends pdf.PdfPageFactory {
}
