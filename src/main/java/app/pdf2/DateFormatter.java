package app.pdf2;

/** The date-of-birth formatter under the name the writers call unimported. */
public class DateFormatter extends dates.DateFormatter {
}
