package app.resume.dates;

/** The date-of-birth formatter under this name. */
public class DobFormatter extends dates.DateFormatter {
}
