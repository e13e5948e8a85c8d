package formatting;

/** The date-of-birth formatter under this package's name. */
public class DateFormatter extends dates.DateFormatter {
}
