package androidx.fragment.app;

/** The length of a text without its outer blanks, under this name. */
public class StringLength extends TextLengths {
}
