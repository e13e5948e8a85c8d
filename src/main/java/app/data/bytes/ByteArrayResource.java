/*
 * Glide Resource over a byte array. get returns the same array, getSize reports its length in
 * bytes, and recycle leaves it untouched.
 */
package app.data.bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource {
    public final byte[] data;

    public ByteArrayResource(byte[] bArr) {
        // A null array is rejected here, so getSize can read data.length without its own null
        // check.
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.data;
    }
}
