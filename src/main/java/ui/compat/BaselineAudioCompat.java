/*
 * Static helpers: one maps the baselineAlignedChildIndex attribute as an int inspector property
 * and returns its id; the other marks audio attributes as capturable by all apps.
 */
package ui.compat;

import android.media.AudioAttributes;
import android.view.inspector.PropertyMapper;

public abstract class BaselineAudioCompat {
    public static int readBaselineAlignedChildIndex(final PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static void applyCapturePolicy(final AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
