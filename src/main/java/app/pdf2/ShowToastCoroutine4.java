/*
 * A coroutine body that shows a short toast with a string resource on the stored activity. f
 * builds a fresh instance through i for the given continuation and runs its n with Unit, so the
 * toast is shown during that call and Unit comes back without suspending.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastCoroutine4 extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public ShowToastCoroutine4(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ShowToastCoroutine4 coroutine = (ShowToastCoroutine4)i((kotlin.coroutines.Continuation) obj2,coroutineScope);
        kotlin.Unit unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        // The activity is carried into the copy so n can show the toast.
        return new ShowToastCoroutine4(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
