/*
 * Glide Resource that holds a File unchanged, reports a fixed size and releases nothing.
 */
package app.cache.loading;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource {
    public final File file;

    public FileResource(File file) {
        // Rejects null at construction, so get() never returns null.
        Preconditions.checkNotNull(file, "Argument must not be null");

        this.file = file;
    }

    @Override
    public final Class getResourceClass() {
        // Reports the runtime class of the held file rather than a fixed File.class.
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // Counts as one unit whatever the file's length on disk.
        return 1;
    }

    /**
     * Nothing is released here; the file stays where it is.
     */
    @Override
    public final void recycle() {
    }
}
