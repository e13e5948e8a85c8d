package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kotlin's dispatchers under the names these files use. */
public class DispatcherHolder {
    public static final CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
