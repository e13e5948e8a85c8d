/*
 * Forwards a coroutine launch and a context check to the matching static calls on F6.b_2, passing
 * every argument through unchanged and returning its result as is.
 */
package helpers;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin's launch under the name these files use. */
public class CoroutineRunner {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return F6.b_2.i(scope, context, block, defaults);
    }

    public static boolean isInjectedContext(Context context) {
        return F6.b_2.g(context);
    }
}
