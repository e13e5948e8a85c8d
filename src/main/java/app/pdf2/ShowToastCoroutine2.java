/*
 * Shows a short toast with a string resource on the captured activity, then completes without
 * suspending. invoke builds a new instance for the continuation and runs its body at once.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import app.continuations.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastCoroutine2 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Captured at construction and passed on by create, so every new instance shows its toast on
     * the same activity.
     */
    public final Activity $activity;

    public ShowToastCoroutine2(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((ShowToastCoroutine2) create((Continuation) p1, p0)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the captured activity into the new instance, and obj is unused.
        return new ShowToastCoroutine2(this.$activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
