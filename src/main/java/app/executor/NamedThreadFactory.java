/*
 * Creates threads for an executor and gives each one a numbered name built from a shared prefix.
 * Each task is run inside an AdConfig that also holds this factory.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A {@link java.util.concurrent.ThreadFactory} that assigns readable names to threads. */
public final class NamedThreadFactory implements ThreadFactory {
    public final AdditionalFieldIterators threadWrapper;
    public final String threadNamePrefix;

    public final LayoutDrawer uncaughtStrategy;

    public final boolean preventOverflow;

    /**
     * Shared source of thread numbers, starting at zero. Because it is atomic, concurrent
     * newThread calls always get distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(AdditionalFieldIterators threadWrapper, String threadNamePrefix, boolean preventOverflow) {
        LayoutDrawer defaultStrategy = LayoutDrawer.DEFAULT;
         this.threadWrapper = threadWrapper;
                this.threadNamePrefix = threadNamePrefix;
                // The constructor always sets this to DEFAULT and offers no way to pass another
                // value.
                this.uncaughtStrategy = defaultStrategy;
                this.preventOverflow = preventOverflow;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final AdConfig wrapped = new AdConfig(this,runnable);
        // fails early when no wrapper was given
        threadWrapper.getClass();
        Thread result = new WorkerThread(wrapped);
        // With prefix "source", the first thread's name ends in "-source-thread-0" and the second
        // in "-source-thread-1".
        result.setName("glide-" + threadNamePrefix + "-thread-" + threadCount.getAndIncrement());

        return result;
    }

}
