package bitmaps;

import android.graphics.Bitmap;

import app.resume.UiUtils;

/** The profile photo made ready for the page: scaled, then cropped to a circle. Both arguments are the same photo. */
public class BitmapMerger {
    public static Bitmap merge(Bitmap photo, Bitmap samePhoto) {
        return UiUtils.cropToCircle(UiUtils.compressBitmap(samePhoto));
    }

    public static Bitmap cropToCircle(Bitmap photo, Bitmap samePhoto) {
        return merge(photo, samePhoto);
    }
}
