package app.textappend;

/** An outlined string concatenation of two parts; see stringutil.PairConcat. */
public class TextAppend extends stringutil.PairConcat {
}
