package app.text;

/** An outlined string concatenation of three parts; see joinutil.TripleConcat. */
public class TextConcat extends joinutil.TripleConcat {
}
