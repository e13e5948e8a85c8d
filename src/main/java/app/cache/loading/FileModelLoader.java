package app.cache.loading;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import decode.DecodeOptions;
import decode.SourceDecoder;

public final class FileModelLoader implements SourceDecoder {
    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        File file = (File) obj;

        return true;
    }

    @Override
    public final Resource buildLoadData(Object obj, int i2, int i3, DecodeOptions options) {
        File file = (File) obj;

        return new FileResource(file);
    }
}
