package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The two-part join and the name length of ResumeTextUtils under this name. */
public abstract class BulletFormatter extends ResumeTextUtils {
    public static String join(String prefix, String suffix) {
        return concatStrings(prefix, suffix);
    }

    public static int count(Cv cv) {
        return measureTrimmedNameLength(cv);
    }
}
