/*
 * Runs as a coroutine body that displays a short toast with a fixed string resource on its
 * activity and completes with EmptyResult, never suspending. invoke obtains a new instance from
 * create13, passing along only the activity, and runs it immediately.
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

public final class ShowToastTaskCopy extends SuspendBlock implements SuspendFunction2 {
    public final Activity activity;

    public ShowToastTaskCopy(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowToastTaskCopy) create13((Continuation) p2, p1)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Continuation create13(Continuation completion, Object value) {
        return new ShowToastTaskCopy(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(p1);
        // Duration 0 is the short toast length. Toast creation needs a Looper on the calling
        // thread, so this must run on the main thread.
        Toast.makeText(activity, 2132017518, 0).show();
        return EmptyResult.INSTANCE;
    }
}
