/*
 * Pulls the raw encoded bytes behind an animated GIF drawable out as a byte array resource, and
 * also acts as a loader factory and as a Z_2 value source.
 */
package app.image.transcode;

import app.data.bytes.ByteArrayResource;
import app.image.gif.AnimatedGifDrawable;
import app.image.load.LoadOptions;
import app.image.model.Loader;
import app.image.model.LoaderFactory;
import app.image.model.LoaderRegistry;
import app.image.model.SimpleLoader;
import app.util.buffer.ArraySlice;
import app.util.buffer.ByteBufferUtils;

import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.measurement.internal.Z_2;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifBufferTranscoder implements ResourceTranscoder, Z_2, LoaderFactory {
    @Override
    public Object a_4() {
        // Reads L4_2.y and discards the result, then returns N4_2.O's value narrowed from long to
        // int, so only its low 32 bits survive.
        L4_2.y.get();
        return (int) ((Long) N4_2.O.a()).longValue();
    }

    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        // Follows the drawable's state to its frame loader's decoder and takes a read-only view of
        // rawData, so position changes here never move the decoder's own buffer.
        ByteBuffer byteBuffer = ((AnimatedGifDrawable) resource.get()).state.frameLoader.decoder.rawData.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferUtils.bufferRef;
        ArraySlice wrap = !byteBuffer.isReadOnly() && byteBuffer.hasArray() ? new ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit()) : null;
        // The backing array is reused only when it spans the whole buffer.
        byte[] bytes = (wrap == null || wrap.offset != 0 || wrap.limit != wrap.data.length) ? new byte[byteBuffer.limit()] : byteBuffer.array();
        if (wrap == null || wrap.offset != 0 || wrap.limit != wrap.data.length) {
            // The copy resets a fresh view to position 0 and reads limit bytes, so it covers the
            // buffer from its start whatever its current position; a limit of 1024 fills a new
            // 1024-byte array.
            ByteBuffer slice = byteBuffer.asReadOnlyBuffer();
            slice.position(0);
            slice.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public Loader create(LoaderRegistry registry) {
        // Ignores the registry and returns a new SimpleLoader on each call.
        return new SimpleLoader();
    }
}
