package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kotlin's dispatchers under the names these files use. */
public class AppDispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
