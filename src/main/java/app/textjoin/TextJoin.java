package app.textjoin;

/** An outlined string concatenation of three parts; see joinutil.TripleConcat. */
public class TextJoin extends joinutil.TripleConcat {
}
