/*
 * A coroutine body whose only effect is a short toast, with a fixed string, on the stored
 * activity. create returns a fresh instance bound to the same activity and ignores its value
 * argument. invoke runs that instance's body immediately with Unit and returns Unit.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import app.util3.ExceptionUtils;
import kotlin.Unit;

public final class ShowToastCoroutineTwo extends SuspendLambda implements Function2 {
    public final Activity activity;

    public ShowToastCoroutineTwo(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // No suspension happens, so the toast is shown before invoke returns.
        ShowToastCoroutineTwo coroutine = (ShowToastCoroutineTwo) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShowToastCoroutineTwo(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtils.throwOnFailure(result);
        // The calling thread needs a Looper for the toast; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
