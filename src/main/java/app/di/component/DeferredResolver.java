/*
 * Stores a resolved provider into a DeferredProvider and then notifies the listener that was
 * waiting on it. A second attempt throws once the provider is no longer UNINITIALIZED. The
 * listener is swapped out and the provider stored under the deferred's lock, and the listener is
 * called only after that lock is released.
 */
package app.di.component;

import N5.a_2;
import N5.b_2;

public final class DeferredResolver implements Runnable {

    public final DeferredProvider deferred;
    public final b_2 provider;


    public DeferredResolver(DeferredProvider deferred, b_2 provider) {
        this.deferred = deferred;
        this.provider = provider;
    }

    @Override
    public void run() {
        DeferredProvider deferredProvider = deferred;
        b_2 resolvedProvider = provider;
        if (deferredProvider.provider != DeferredProvider.UNINITIALIZED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        a_2 listener;
        synchronized (deferredProvider) {
            listener = deferredProvider.listener;
            deferredProvider.listener = null;
            deferredProvider.provider = resolvedProvider;
        }
        listener.a(resolvedProvider);
    }
}
