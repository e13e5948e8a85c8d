/*
 * Displays a short toast with a fixed string resource in the activity held by this block, then
 * returns VoidResult.INSTANCE with no suspension point. Each invoke goes through create, which
 * builds a new instance with the same activity and the passed continuation, and then calls
 * invokeSuspend on it.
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

public final class ShowToastCoroutineTwo2 extends SuspendBlock implements TwoArgFunction {
    public final Activity activity;

    public ShowToastCoroutineTwo2(Activity activity, Continuation completion) {
       super(2, completion);
       this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // A failed result is rethrown here, so no toast appears in that case.
       ResultChecks.throwIfFailure(result);
       // 0 is Toast.LENGTH_SHORT. Toast.makeText requires a Looper thread, so this block has to be
       // run on one.
       Toast.makeText(this.activity, 2132017518, 0).show();
       return VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
       return new ShowToastCoroutineTwo2(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
       return ((ShowToastCoroutineTwo2)create((Continuation)completion, scope)).invokeSuspend(VoidResult.INSTANCE);
    }
}
