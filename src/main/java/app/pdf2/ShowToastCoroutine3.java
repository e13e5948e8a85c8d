/*
 * A suspend block that shows a short toast with a fixed string resource in the activity it was
 * built with, then completes with VoidResult.INSTANCE. create copies the activity into a new
 * instance bound to the given continuation, and invoke runs that instance's invokeSuspend at once.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import outcome.ResultChecks;
import outcome.VoidResult;
import suspension.SuspendBlock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastCoroutine3 extends SuspendBlock implements TwoArgFunction {
    public final Activity activity;

    public ShowToastCoroutine3(Activity activity, Continuation completion) {
       super(2, completion);
       this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       ResultChecks.throwIfFailure(result);
       // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so this
       // block has to run on one, such as the main thread.
       Toast.makeText(this.activity, 2132017518, 0).show();
       return VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
       return new ShowToastCoroutine3(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
       return ((ShowToastCoroutine3)create((Continuation)completion, scope)).invokeSuspend(VoidResult.INSTANCE);
    }
}
