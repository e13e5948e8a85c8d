package app.pdf2;

/** The two-part join of ResumeTextUtils under this name. */
public abstract class BulletFormatter extends ResumeTextUtils {
    public static String join(String prefix, String suffix) {
        return concatStrings(prefix, suffix);
    }
}
