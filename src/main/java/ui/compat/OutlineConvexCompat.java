/*
 * Sets an Outline's shape from a convex Path.
 */
package ui.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexCompat {
    public static void applyConvexPath(final Outline outline, final Path path) {
        outline.setConvexPath(path);
    }
}
