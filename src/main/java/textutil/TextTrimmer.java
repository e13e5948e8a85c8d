package textutil;

/** Kotlin's trim under this name; see text.StringSplitter. */
public class TextTrimmer extends text.StringSplitter {
}
