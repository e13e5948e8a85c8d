/*
 * Shows a short toast from a fixed string resource once the coroutine body runs. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. invokeSuspend rethrows a failed result
 * and otherwise shows the toast. It never suspends and returns Unit.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowToastAction extends SuspendLambda implements SuspendFunction2 {

    public final Activity activity;

    public ShowToastAction(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShowToastAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowToastAction action = (ShowToastAction) this.create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity , 2132017518, 0).show();
            return Unit.INSTANCE;
    }
}
