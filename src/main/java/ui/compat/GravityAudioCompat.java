/*
 * Static helpers: one maps the gravity attribute as a gravity inspector property; the other sets
 * an AudioTrack builder's offloaded-playback flag.
 */
package ui.compat;

import android.media.AudioTrack;
import android.view.inspector.PropertyMapper;

public abstract class GravityAudioCompat {
    public static int readGravity(final PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static void applyOffloadedPlayback(final AudioTrack.Builder builder, final boolean enabled) {
        builder.setOffloadedPlayback(enabled);
    }
}
