/*
 * Gives the trimmed lengths of a Cv's first name and social link, and joins two strings.
 */
package app.pdf2;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import kotlin.text.StringsKt;

public abstract class ResumeTextUtils {

    /**
     * Whitespace at both ends is dropped first, so "  ab " gives 2 and an all-blank name gives 0.
     */
    public static int measureTrimmedNameLength(Cv cv) {
        return StringsKt.trim(cv.getPersonalInfo().getFirstName()).toString().length();
    }

    /** The length of the CV's social media link without its outer blanks. */
    public static int socialLinkLength(Cv cv) {
        return StringsKt.trim(cv.getPersonalInfo().getSocialMediaLink()).toString().length();
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }
}
