/*
 * Encodes a Bitmap resource as a JPEG at quality 100 into an in-memory byte array resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import app.data.bytes.ByteArrayResource;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public final class JpegBitmapTranscoder implements ResourceTranscoder {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(this.format, this.quality, byteArrayOutputStream);
        // Recycling only after compress finishes keeps the bitmap valid while it is encoded; the
        // input resource must not be used after this call.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
