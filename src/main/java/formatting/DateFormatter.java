package formatting;

import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;

/** The CV's date of birth with one separator replaced by another, e.g. 10/12/1990 as 10-12-1990. */
public class DateFormatter {
    public static String format(Cv cv, String from, String to) {
        return cv.getPersonalInfo().getDateOfBirth().replace(from, to);
    }

    public static String formatDate(Cv cv, String from, String to) {
        return format(cv, from, to);
    }
}
