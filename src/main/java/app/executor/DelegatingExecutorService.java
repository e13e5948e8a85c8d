/*
 * Exposes a ThreadPoolExecutor through the plain ExecutorService interface by forwarding each call
 * unchanged to the wrapped pool. Queueing, thread creation, shutdown and task results all come
 * from that pool. The field is public, so callers can also reach the pool directly, and anything
 * they do there affects the same tasks this wrapper reports on.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds in milliseconds, i.e. 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public static volatile int counter;

    /**
     * Target of every forwarded call; this class keeps no other per-instance state.
     */
    public final ThreadPoolExecutor executor;

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        // Blocks until each task has finished, then returns their Futures in the collection's
        // iteration order.
        return executor.invokeAll(collection);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        // Tasks still running when the timeout elapses are cancelled, and their Futures report
        // that cancellation.
        return executor.invokeAll(collection,timeout, unit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return executor.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException if no task completes successfully before the timeout.
        return executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List shutdownNow() {
        // Returns the tasks that were queued but never started.
        return executor.shutdownNow();
    }

    @Override
    public Future submit(Runnable command) {
        return executor.submit(command);
    }

    @Override
    public Future submit(Runnable command, Object o) {
        return executor.submit(command,o);
    }

    @Override
    public Future submit(Callable callable) {
        return executor.submit(callable);
    }

    @Override
    public String toString() {
        // Describes the pool's state, such as its size and completed task count, rather than this
        // wrapper.
        return executor.toString();
    }
}
