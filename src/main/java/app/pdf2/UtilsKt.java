package app.pdf2;

import java.util.Locale;

/** A text in capitals of the given locale (the locale's name and the message are only for the caller's checks). */
public class UtilsKt {
    public static String toUpperCaseLocale(Locale locale, String localeName, String text, Locale sameLocale, String message) {
        return text.toUpperCase(sameLocale);
    }
}
