package unnamed;

/** Joins the four parts of a file name: buildFileName("Ada", " ", "Lovelace", ".pdf") gives "Ada Lovelace.pdf". */
public class TypefaceCreator {
    public static String buildFileName(String first, String separator, String last, String extension) {
        return first + separator + last + extension;
    }
}
