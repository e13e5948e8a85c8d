package utils;

import app.resume.UiUtils;

/** The month name of a month number, as UiUtils gives it, under this name. */
public class DateUtils {
    public static String getMonthName(String monthNumber) {
        return UiUtils.getMonthAbbreviation(monthNumber);
    }
}
