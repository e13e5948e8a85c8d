/*
 * Shows a Toast with string resource 2132017518 over the stored activity and returns N6.o_2.a
 * without suspending. i copies the activity into each new instance, so every run started through f
 * shows the toast over that same activity.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotifyToastCoroutine extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public NotifyToastCoroutine(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new NotifyToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((NotifyToastCoroutine) i((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(N6.o_2.a);
    }

    /**
     * Toast.makeText needs a thread with a Looper, so this block must be resumed on one, such as
     * the main thread. A duration of 0 is Toast.LENGTH_SHORT.
     */
    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
