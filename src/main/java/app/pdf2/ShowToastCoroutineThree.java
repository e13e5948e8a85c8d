/*
 * Shows a short toast with a fixed string on the stored activity when run as a coroutine. invoke
 * builds a copy through create, which keeps the activity and ignores the scope value. It then runs
 * the copy's body at once with Unit, so it completes without suspending.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import app.util3.ExceptionUtils;
import kotlin.Unit;

public final class ShowToastCoroutineThree extends SuspendLambda implements Function2 {
    public final Activity activity;

    public ShowToastCoroutineThree(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy's body runs on the calling thread; nothing is dispatched elsewhere.
        ShowToastCoroutineThree coroutine = (ShowToastCoroutineThree) this.create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShowToastCoroutineThree(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtils.throwOnFailure(result);
        // Toast.makeText requires a Looper on the calling thread; 0 selects the short duration.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
