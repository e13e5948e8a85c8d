package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kotlin's dispatchers under the names these files use. */
public class DispatcherPool {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
