/*
 * Coroutine body that shows a short toast with one fixed string resource on the captured activity,
 * then finishes.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import S6.i;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastContinuation3 extends i implements p_2 {
    public final Activity $activity;

    public ShowToastContinuation3(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((ShowToastContinuation3) i((Continuation) continuation, (CoroutineScope) coroutineScope)).n(o_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // The copy keeps the same activity, so every instance f builds shows its toast on that one
        // activity.
        return new ShowToastContinuation3(this.$activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        j_2.b(obj);
        // The int overload of makeText takes a string resource id; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.$activity, 2132017518, 0).show();
        return o_2.a;
    }
}
