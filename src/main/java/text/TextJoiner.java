package text;

/** The joined text of three parts (an outlined string concatenation); see strings.StringJoiner. */
public class TextJoiner extends strings.StringJoiner {
}
