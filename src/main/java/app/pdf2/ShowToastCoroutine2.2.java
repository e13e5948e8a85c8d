/*
 * A non-suspending coroutine body that displays a fixed string resource as a short toast on the
 * held activity and returns Done.INSTANCE. invoke turns its TaskScope and ResumeHandle arguments
 * into a new instance through create and executes it immediately.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import continuations.ResumeHandle;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Done;
import results.ResultChecks;
import suspending.SuspendBlock;
import tasks.TaskScope;

public final class ShowToastCoroutine2 extends SuspendBlock implements BinaryFunction {
    public final Activity activity;

    public ShowToastCoroutine2(Activity activity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine2) create((ResumeHandle) obj2, (TaskScope) obj)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        // Only the activity and the continuation pass to the new instance; nothing from the scope
        // argument is kept.
        return new ShowToastCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.check(obj);
        // Has to run on a thread with a Looper for Toast.makeText to work; duration 0 selects
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return Done.INSTANCE;
    }
}
