package strings;

/** Kotlin's string trim, split and dropLast under this name; see text.StringSplitter. */
public class StringSplitter extends text.StringSplitter {
}
