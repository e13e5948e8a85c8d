/*
 * Wraps a context in a coroutine scope through kotlinx's factory, which adds a Job when the
 * context has none.
 */
package G;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's CoroutineScope(context) factory under this name. */
public class i {
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
