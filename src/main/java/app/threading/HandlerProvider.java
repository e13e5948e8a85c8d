/*
 * Builds Handlers that post asynchronous messages where the platform allows. It also holds the
 * lock and field that MainThreadExecutor uses to create a single main-thread handler on first use.
 * It owns a fixed pool of four worker threads made by the given thread factory.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.e4_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerProvider extends e4_2 {
    /**
     * volatile, so a handler written inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * Four threads are created as tasks arrive and then kept for the provider's lifetime.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new E0_2(1));

    // Creates an asynchronous handler; falls back to a plain handler if the hidden constructor is unavailable
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.createAsync(looper);
        }
        try {
            // Below API 28 the Handler constructor that takes an async flag is hidden, so it is
            // reached by reflection with true. Any reflective failure yields an ordinary
            // synchronous handler instead.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
