package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that displays a short toast with a fixed string resource on the stored activity,
 * finishing without suspending.
 */
public final class ShowToastCoroutine5 extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public ShowToastCoroutine5(Activity activity, Q6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object value) {
        // The new instance reuses the original activity.
        return new ShowToastCoroutine5(this.activity, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ShowToastCoroutine5) i((Q6.d_2) completion, (k7.E_2) scope)).n(N6.o_2.a);
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        // Duration 0 means Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
