package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that shows a short toast with a fixed string resource on the held activity. f
 * builds a fresh instance through i and runs n on it at once.
 */
public final class ShowToastCoroutineAlt extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public ShowToastCoroutineAlt(Activity activity, Q6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        k7.E_2 coroutineScope = (k7.E_2) obj;
        ShowToastCoroutineAlt coroutine = (ShowToastCoroutineAlt)i((Q6.d_2)obj2,coroutineScope);
        N6.o_2 unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        return new ShowToastCoroutineAlt(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        // Toast.makeText needs a thread with a Looper, so this must resume on one, such as the
        // main thread.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
