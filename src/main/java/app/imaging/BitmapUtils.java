package app.imaging;

import android.graphics.Bitmap;

/** The photo preparation of bitmaps.BitmapMerger under this name. */
public class BitmapUtils extends bitmaps.BitmapMerger {
    public static Bitmap getCroppedBitmap(Bitmap photo, Bitmap samePhoto) {
        return merge(photo, samePhoto);
    }
}
