/*
 * Turns a decoded Drawable resource into another resource by picking a transcoder from its runtime
 * type, and separately keeps three parallel lists ordered by two numeric keys. The three Object
 * fields hold different things depending on the constructor. The no-argument constructor fills
 * them with ArrayLists that insertSorted reads and grows. The three-argument constructor stores a
 * BitmapCache and the JPEG and GIF transcoders, which transcode casts them back to. So
 * insertSorted needs the first form and transcode the second.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image.gif.AnimatedGifDrawable;
import app.image.load.LoadOptions;
import app.image.pool.BitmapCache;
import app.image.resource.PooledBitmapResource;

import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;

public final class DrawableTranscoder implements ResourceTranscoder {
    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableTranscoder() {
        this.bitmapPool = new ArrayList();
        this.bitmapTranscoder = new ArrayList();
        this.gifTranscoder = new ArrayList();
    }

    // Inserts the name so that entries stay ordered by d, then by d2.
    public void insertSorted(String str, double d, double d2) {
        // Scans for the first index whose stored pair is greater than (d, d2); equal pairs are
        // passed over, so a duplicate lands after them. Example: with stored (1,5),(2,0),
        // inserting (1,7) stops at index 1.
        int i = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) this.bitmapPool;
            if (i >= arrayList.size()) {
                break;
            }
            double doubleValue = ((Double) ((ArrayList) this.gifTranscoder).get(i)).doubleValue();
            double doubleValue2 = ((Double) ((ArrayList) this.bitmapTranscoder).get(i)).doubleValue();
            if (d < doubleValue || (doubleValue == d && d2 < doubleValue2)) {
                break;
            }
            i++;
        }
        ((ArrayList) this.bitmapPool).add(i, str);
        ((ArrayList) this.gifTranscoder).add(i, Double.valueOf(d));
        ((ArrayList) this.bitmapTranscoder).add(i, Double.valueOf(d2));
    }

    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        // Bitmaps are wrapped in a pooled resource tied to the cache and compressed as JPEG,
        // animated GIFs go to the GIF transcoder, and any other Drawable type yields null.
        if (drawable instanceof BitmapDrawable) {
            return ((JpegBitmapTranscoder) this.bitmapTranscoder).transcode(PooledBitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapCache) this.bitmapPool), options);
        }
        if (drawable instanceof AnimatedGifDrawable) {
            return ((GifBufferTranscoder) this.gifTranscoder).transcode(resource, options);
        }
        return null;
    }

    public DrawableTranscoder(BitmapCache bitmapCache, JpegBitmapTranscoder jpegBitmapTranscoder, GifBufferTranscoder gifBufferTranscoder) {
        this.bitmapPool = bitmapCache;
        this.bitmapTranscoder = jpegBitmapTranscoder;
        this.gifTranscoder = gifBufferTranscoder;
    }
}
