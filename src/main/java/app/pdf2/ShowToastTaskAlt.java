/*
 * Runs as a coroutine body that shows a short toast from a fixed string resource on the stored
 * activity and finishes with EmptyResult without suspending. Each invoke goes through create13 to
 * get a fresh instance holding the same activity, then runs it straight away.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import lambdas.SuspendFunction2;
import results.EmptyResult;
import results.ResultChecks;
import suspending.SuspendBlock;

public final class ShowToastTaskAlt extends SuspendBlock implements SuspendFunction2 {
    public final Activity activity;

    public ShowToastTaskAlt(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowToastTaskAlt) create13((Continuation) p2, p1)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Continuation create13(Continuation completion, Object value) {
        return new ShowToastTaskAlt(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(p1);
        // Duration 0 means Toast.LENGTH_SHORT. Making a toast on a thread without a Looper throws,
        // so this block has to be dispatched to the main thread.
        Toast.makeText(activity, 2132017518, 0).show();
        return EmptyResult.INSTANCE;
    }
}
