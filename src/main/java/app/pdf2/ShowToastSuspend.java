/*
 * Shows the saved-PDF message as a short toast on a held Activity, from a coroutine body that
 * never suspends. invoke makes a new instance that keeps the same activity but takes the caller's
 * continuation, then runs invokeSuspend with Unit.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import com.ai.resumemaker.cvmaker.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine body that shows the "saved PDF" toast on the given activity.
public final class ShowToastSuspend extends suspending.SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Passed to Toast.makeText as the Context; i hands it on to each new instance.
     */
    public final Activity activity;
    public ShowToastSuspend(final Activity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p2 must be a Continuation; p1 goes to i, which ignores it.
        return ((ShowToastSuspend) i((Continuation) p2, p1))
                .invokeSuspend(Unit.INSTANCE);
    }
    // Creates a fresh copy of this lambda for a new invocation.
    @Override
    public final Continuation i(final Continuation completion, final Object value) {
        return new ShowToastSuspend(activity, completion);
    }
    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in $result is rethrown before the toast; Toast.makeText needs a thread
        // with a Looper, normally the main thread.
        ResultKt.throwOnFailure($result);
        //noinspection ResourceType
        Toast.makeText(activity, R.string.saved_pdf_you_can_find_in_downloads, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
