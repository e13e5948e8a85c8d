/*
 * Wraps an init action as a coroutine body: invoke runs the action synchronously on the launching
 * scope's dispatcher and returns Unit without suspending.
 */
package startup;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Start-up work launched off the main thread: runs the screen's init action there. */
public final class InitCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final Function0<?> action;

    public InitCoroutine(Activity activity, Function0<?> action, Continuation<?> continuation) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // An exception thrown by the action leaves invoke and fails the coroutine that launched
        // it.
        action.invoke();
        return Unit.INSTANCE;
    }
}
