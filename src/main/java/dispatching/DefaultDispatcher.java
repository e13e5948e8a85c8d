package dispatching;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kotlin's dispatchers under the names these files use. */
public class DefaultDispatcher {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
