package app.text;

/** Kotlin's string trim under this name; see text.StringSplitter. */
public class StringSplitter extends text.StringSplitter {
}
