/*
 * Glide decoder that accepts any File and wraps it in a FileResource without reading its contents.
 */
package app.cache.loading;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) {
        // Accepts every source whatever the options, so this decoder never declines a File.
        File file = (File) obj;

        return true;
    }

    @Override
    public final Resource decode(Object obj, int i2, int i3, Options options) {
        // The requested width and height are ignored; the file is passed through as is.
        File file = (File) obj;

        return new FileResource(file);
    }
}
