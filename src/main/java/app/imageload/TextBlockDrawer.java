/*
 * Waits for a view to be laid out and then reports its size to waiting callbacks. Before each draw
 * it resolves width and height from the view's current size, layout params and padding through the
 * ViewTarget. Once both are known, it calls every pending callback, unregisters the target's
 * listener and empties the list, so it fires once per set of callbacks. If the target has been
 * collected, the call does nothing.
 */
package app.imageload;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TextBlockDrawer implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference<ViewTarget> targetRef;

    /**
     * Holds the given {@link ViewTarget} weakly so that this listener does not keep it alive.
     */
    @SuppressWarnings("WeakerAccess")
    public TextBlockDrawer(ViewTarget target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        ViewTarget target = targetRef.get();
        if (target != null) {
            ArrayList callbacks = target.callbacks;
            if (!callbacks.isEmpty()) {
                View view = target.view;
                int paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Missing layout params count as 0 for the requested size.
                int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                int width = target.resolveSize(view.getWidth(), layoutWidth, paddingHorizontal);
                int paddingVertical = view.getPaddingTop() + view.getPaddingBottom();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                int layoutHeight = layoutParams2 != null ? layoutParams2.height : 0;
                int height = target.resolveSize(view.getHeight(), layoutHeight, paddingVertical);
                // A size of Integer.MIN_VALUE also counts as known.
                if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                    // Iterating over a copy lets a callback change the target's list without
                    // breaking the loop.
                    for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                        ((com.bumptech.glide.request.f_2) iterator.next()).n(width, height);
                    }
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // Removing a listener from an observer that is no longer alive throws, so this
                    // check guards the removal.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(target.layoutListener);
                    }
                    target.layoutListener = null;
                    callbacks.clear();
                }
            }
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
