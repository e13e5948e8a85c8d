/*
 * A lazily created singleton that reports whether the caller is on the main thread and posts
 * Runnables to the main looper. It posts through a handler it builds on first use. Both the
 * instance and the handler use double-checked locking over a volatile field, so concurrent first
 * calls still create only one of each.
 */
package app.threading;

import android.os.Looper;

import com.google.android.gms.internal.measurement.e4_2;

public final class MainThreadExecutor extends e4_2 {
    public static volatile MainThreadExecutor instance;
    public static final SharedExecutor sharedExecutor = new SharedExecutor();
    public final HandlerProvider handlerProvider = new HandlerProvider();

    /**
     * The first null check skips the lock once the instance exists. The second, inside the lock,
     * stops two racing callers from each creating one.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (MainThreadExecutor.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor();
                }
            }

            return instance;
        }
    }

    public final boolean isMainThread() {
        // Compares the main looper's thread with the current thread, so it works from any thread
        // without a Handler.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void post(Runnable command) {
        HandlerProvider provider = this.handlerProvider;
        // Create the main-thread handler lazily, with double-checked locking
        if (provider.mainHandler == null) {
            synchronized (provider.lock) {
                if (provider.mainHandler == null) {
                    provider.mainHandler = HandlerProvider.createHandler(Looper.getMainLooper());
                }
            }
        }

        // Posting only queues the command. It runs later on the main thread, even when post itself
        // is called from the main thread.
        provider.mainHandler.post(command);
    }
}
