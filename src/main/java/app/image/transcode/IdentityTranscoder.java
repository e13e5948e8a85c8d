/*
 * Transcoder that returns the input resource unchanged; being stateless, the single shared
 * IDENTITY instance can serve every caller.
 */
package app.image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTranscoder implements ResourceTranscoder {
    public static final IdentityTranscoder IDENTITY = new IdentityTranscoder();

    @Override
    public final Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
