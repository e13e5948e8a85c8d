package app.data.bytes;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.internal.ads.qQ;

import java.nio.ByteBuffer;

/**
 * Wraps each ByteBuffer in a new qQ; b() reports ByteBuffer as the handled data class.
 */
public final class ByteBufferRewinderFactory implements f_2 {
    @Override
    public final g_2 a(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return new qQ(byteBuffer);
    }

    @Override
    public final Class b() {
        return ByteBuffer.class;
    }
}
