/*
 * Coroutine body that displays a short Toast using the held Activity. It finishes immediately with
 * the Unit value, never with the suspended marker.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import S6.i;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastContinuationB extends i implements p_2 {

    /**
     * Set once by the constructor and copied by i into each new instance, so every run shows the
     * Toast against this Activity.
     */
    public final Activity activity;



    @Override
    public final Object f(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // f runs the body on a fresh instance from i, passing Unit as the result. It returns Unit
        // whatever the Toast does.
        ShowToastContinuationB showToastContinuationB = (ShowToastContinuationB) i((Continuation) completion, coroutineScope);
        kotlin.Unit unit = o_2.a;
        showToastContinuationB.n(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        return new ShowToastContinuationB(this.activity, completion);
    }

    @Override
    public final Object n(Object result) {

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            j_2.b(result);
            // The int argument is the text resource id, and duration 0 is Toast.LENGTH_SHORT. The
            // call needs a Looper thread, normally the main one.
            Toast.makeText(this.activity, 2132017518, 0).show();
            return o_2.a;

    }

    public ShowToastContinuationB(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

}
