/*
 * Sets an Outline's shape from any Path.
 */
package ui.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathCompat {
    public static void applyPath(final Outline outline, final Path path) {
        outline.setPath(path);
    }
}
