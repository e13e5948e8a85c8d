/*
 * Shows a Toast with string resource 2132017518 over the stored activity, returns N6.o_2.a and
 * never suspends. i carries the activity into every new instance, so each run started by f shows
 * the toast over the same activity.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastCoroutine5 extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public ShowToastCoroutine5(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new ShowToastCoroutine5(this.activity, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ShowToastCoroutine5) i((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).n(N6.o_2.a);
    }

    /**
     * Toast.makeText needs a thread with a Looper, such as the main thread, so this block must be
     * resumed on one. A duration of 0 is Toast.LENGTH_SHORT.
     */
    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
