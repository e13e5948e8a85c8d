package app.pdf2;

/** The file-name join of unnamed.TypefaceCreator under the name the writers call unimported. */
public class TypefaceCreator extends unnamed.TypefaceCreator {
}
