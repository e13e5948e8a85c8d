/*
 * Checks a set of pending entries from the main thread; the call returns normally only when the
 * set is empty.
 */
package app.util;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import support.Guards;

import unnamed.TypefaceCreator;

public final class ThreadBoundRegistry {
    public final HashSet pending = new HashSet();

    public final void clearOnMainThread() {
        // Caches the main Looper's thread in the shared Guards.mainThread on first use, so later
        // calls compare thread identity directly.
        if (Guards.mainThread == null) {
            Guards.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != Guards.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pending.iterator();
        // Any pending entry is reported as an error.
        while (it.hasNext()) {
            throw TypefaceCreator.nextError(it);
        }
    }
}
