/*
 * Shows a short Toast with one fixed string resource in the held Activity; the activity is the
 * only field.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorToastD extends S6.i implements p_2 {
    public final Activity activity;

    public ShowErrorToastD(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ShowErrorToastD) i((Continuation) obj2, (Object) scope)).n(o_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new ShowErrorToastD(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        j_2.b(obj);
        Toast.makeText(this.activity, 2132017518, 0).show();
        return o_2.a;
    }
}
