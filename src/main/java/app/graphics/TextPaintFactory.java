package app.graphics;

/** The outlined TextPaint of the PDF writers under this package's name. */
public class TextPaintFactory extends androidx.datastore.preferences.protobuf.TextPaintFactory {
}
