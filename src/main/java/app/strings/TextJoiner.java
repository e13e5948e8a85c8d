package app.strings;

/** An outlined string concatenation of three parts; see strings.StringJoiner. */
public class TextJoiner extends strings.StringJoiner {
}
