/*
 * Coroutine block that shows a short Toast with string resource 2132017518 on the activity it
 * holds, with no suspension point.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowSaveErrorToastB extends S6.i implements Z6.p_2 {
    /**
     * Held so that every instance made by i shows the Toast on the same activity.
     */
    public final Activity $activity;

    public ShowSaveErrorToastB(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    /**
     * Builds a new instance for completion with the same $activity and ignores value.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return new ShowSaveErrorToastB(this.$activity, completion);
    }

    /**
     * Runs a fresh instance's body immediately with N6.o_2.a and returns that object.
     */
    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        ((ShowSaveErrorToastB) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).n(N6.o_2.a);
        return N6.o_2.a;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        Toast.makeText(this.$activity, 2132017518, 0).show();
        return N6.o_2.a;
    }
}
