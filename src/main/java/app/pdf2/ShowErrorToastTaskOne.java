/*
 * Shows a short Toast from a fixed string resource in the held activity, packed as a two-argument
 * coroutine body that invoke builds anew through create and runs at once. Toast.show needs a
 * thread with a Looper, such as the main thread, so this body works only on a dispatcher backed by
 * one.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorToastTaskOne extends suspending.SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Context for the Toast. create copies it into each new instance.
     */
    public final Activity activity;

    @Override public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowErrorToastTaskOne) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
    public ShowErrorToastTaskOne(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    /**
     * obj, the scope, is ignored, and the activity is carried over.
     */
    @Override public final Continuation create(Continuation continuation, Object obj) {
        return new ShowErrorToastTaskOne(activity, continuation);
    }
    /**
     * Duration 0 is Toast.LENGTH_SHORT. throwOnFailure rethrows a failed Result before anything is
     * shown.
     */
    @Override public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
