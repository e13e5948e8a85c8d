package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scope helpers under the name the files use: scopeOf makes a scope, track is the closing cancel(). */
public final class JobTracker {
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void track(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
