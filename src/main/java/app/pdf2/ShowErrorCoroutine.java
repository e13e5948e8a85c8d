/*
 * Coroutine body that shows a short toast with a fixed string resource on the captured activity
 * and completes with Done.INSTANCE without suspending. invoke makes a fresh copy through create,
 * which carries the same activity, and runs it immediately.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Done;
import results.ResultChecks;
import suspending.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorCoroutine extends SuspendBlock implements BinaryFunction {
    public final Activity activity;

    public ShowErrorCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        // Toast.makeText needs a thread with a Looper, so this block has to be dispatched to one
        // such as the main thread; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return Done.INSTANCE;
    }
}
