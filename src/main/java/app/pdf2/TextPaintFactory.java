package app.pdf2;

/** The outlined TextPaint under the name the writers call unimported. */
public class TextPaintFactory extends androidx.datastore.preferences.protobuf.TextPaintFactory {
}
