package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kotlin's dispatchers under the names these files use. */
public class DispatcherSet {
    public static final CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
