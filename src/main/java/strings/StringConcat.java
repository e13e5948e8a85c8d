package strings;

/** An outlined string concatenation of three parts; see joinutil.TripleConcat. */
public class StringConcat extends joinutil.TripleConcat {
}
