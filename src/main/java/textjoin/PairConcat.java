package textjoin;

/** An outlined string concatenation of two parts; see stringutil.PairConcat. */
public class PairConcat extends stringutil.PairConcat {
}
