package app.imaging;

/** The photo preparation of bitmaps.BitmapMerger under this name. */
public class BitmapMerger extends bitmaps.BitmapMerger {
}
