package app.text;

/** Kotlin's trim under this name; see text.StringSplitter. */
public class StringTools extends text.StringSplitter {
}
