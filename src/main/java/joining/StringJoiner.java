package joining;

/** An outlined string concatenation of three parts; see strings.StringJoiner. */
public class StringJoiner extends strings.StringJoiner {
}
