/*
 * Two static helpers: one decodes a bitmap from a file, and the other upper-cases a string with a
 * given locale.
 */
package app.pdf2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

public abstract class BitmapAndLocaleUtils {
    public static Bitmap loadBitmap(Canvas canvas, File file) {
        try {
            canvas.save();
            try (FileInputStream in = new FileInputStream(file)) {
                // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                // image, so callers must handle a null result.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from opening the file, is rethrown
            // unchanged through sneakyThrow, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static String toUpperCaseLocale(Locale locale, String s, String s2, Locale locale2,
                                           String s3) {
        a7.k_2.d(locale, s);
        // Only locale2 decides the case mapping; locale and s are passed only to the call before
        // it.
        String upper = s2.toUpperCase(locale2);
        a7.k_2.d(upper, s3);
        return upper;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
