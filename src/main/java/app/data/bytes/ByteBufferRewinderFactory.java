package app.data.bytes;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

/**
 * Wraps each ByteBuffer in a new ByteBufferRewinder; getDataClass() reports ByteBuffer as the
 * handled data class.
 */
public final class ByteBufferRewinderFactory implements DataRewinder.Factory {
    @Override
    public final DataRewinder build(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return new ByteBufferRewinder(byteBuffer);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
