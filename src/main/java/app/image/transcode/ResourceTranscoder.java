package app.image.transcode;

import app.image.load.LoadOptions;

import com.bumptech.glide.load.engine.Resource;

/**
 * Converts one decoded resource into another resource type.
 */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, LoadOptions options);
}
