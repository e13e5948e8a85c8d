/*
 * Wraps a toast in a two-argument suspend task for a coroutine builder. invoke builds a fresh task
 * bound to the same activity through create, then runs invokeSuspend at once with VoidResult.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendTask;
import kotlinx.coroutines.CoroutineScope;
import app.functions.TwoArgFunction;
import app.results.ResultChecks;
import app.results.VoidResult;

// Shows a toast when run
public final class ToastCoroutine extends SuspendTask implements TwoArgFunction {
    public final Activity activity;

    public ToastCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own continuation-bound instance, so one ToastCoroutine can be invoked
        // more than once.
        return ((ToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invokeSuspend reads the suspended marker but only ever returns VoidResult, so the task
        // completes without suspending. A failed resume result is rethrown before the toast is
        // shown.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return VoidResult.INSTANCE;
    }
}
