/*
 * Coroutine body that, when run, shows a short toast with a fixed string resource in the stored
 * activity and completes with Unit.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToastDisplayTask2 extends S6.i implements Z6.p_2 {
    /**
     * The activity used as the toast's context; i copies it into each new instance.
     */
    public final Activity activity;

    public ToastDisplayTask2(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ToastDisplayTask2 task = (ToastDisplayTask2) i((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = N6.o_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ToastDisplayTask2(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
