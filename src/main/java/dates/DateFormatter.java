/*
 * The four public methods give the same result: formatDate, formatDob and formattedDateString only
 * forward to format, so a change to format reaches every name.
 */
package dates;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

import kotlin.text.StringsKt;

/** The CV's date of birth with one separator put for another: format(cv, "/", "-") gives 10-12-1990. */
public class DateFormatter {
    public static String format(Cv cv, String separator, String replacement) {
        // Every occurrence is replaced, case-sensitively; a date without the separator comes back
        // unchanged.
        return StringsKt.replace(cv.getPersonalInfo().getDateOfBirth(), separator, replacement, false);
    }

    public static String formatDate(Cv cv, String separator, String replacement) {
        return format(cv, separator, replacement);
    }

    public static String formatDob(Cv cv, String separator, String replacement) {
        return format(cv, separator, replacement);
    }

    public static String formattedDateString(Cv cv, String separator, String replacement) {
        return format(cv, separator, replacement);
    }
}
