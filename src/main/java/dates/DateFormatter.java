package dates;

/** The CV's date of birth with its separators replaced, under this name; see formatting.DateFormatter. */
public class DateFormatter extends formatting.DateFormatter {
}
