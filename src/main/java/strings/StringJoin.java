package strings;

/** An outlined string concatenation of three parts; see strings.StringJoiner. */
public class StringJoin extends strings.StringJoiner {
}
