/*
 * A coroutine body that shows a short toast with a fixed string resource on the captured activity,
 * then completes without suspending. create copies the activity into a new instance bound to the
 * completion continuation, and invoke runs that instance's invokeSuspend with Unit.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowErrorToastSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ShowErrorToastSecond(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorToastSecond) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowErrorToastSecond(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure($result);

        // Android's Toast needs a thread with a Looper, normally the main thread, so this must run
        // on such a dispatcher.
        Toast.makeText(this.activity,2132017518, Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }
}
