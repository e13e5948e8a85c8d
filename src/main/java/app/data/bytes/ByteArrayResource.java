package app.data.bytes;

import G.r_2;

import com.bumptech.glide.load.engine.P_2;

public final class ByteArrayResource implements P_2 {
    public final byte[] data;

    public ByteArrayResource(byte[] bArr) {
        r_2.g(bArr, "Argument must not be null");
        this.data = bArr;
    }

    /**
     * The size is the array length in bytes.
     */
    @Override
    public final int a() {
        return this.data.length;
    }

    @Override
    public final Class b() {
        return byte[].class;
    }

    /**
     * There is nothing to release; the array stays referenced by this resource.
     */
    @Override
    public final void d() {
    }

    @Override
    public final Object get() {
        return this.data;
    }
}
