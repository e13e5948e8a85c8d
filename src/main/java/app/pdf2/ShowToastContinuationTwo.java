/*
 * A coroutine body that shows a short toast saying the chosen image is too large, with no
 * suspension point. f creates a copy through i and runs n on it directly. The activity travels to
 * the copy so n can use it as the toast's context.
 */
package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import com.ai.resumemaker.cvmaker.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastContinuationTwo extends S6.i implements Z6.p_2 {
    public final Activity activity;

    public ShowToastContinuationTwo(Activity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        ShowToastContinuationTwo continuation = (ShowToastContinuationTwo) i((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = N6.o_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        // The value is ignored; the copy gets the activity and the completion, and n then runs on
        // it.
        ShowToastContinuationTwo showConstructors = new ShowToastContinuationTwo(activity, completion);
        return showConstructors;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a Looper thread, so the coroutine
        // must be dispatched to one, such as the main thread.
        Toast.makeText(this.activity, R.string.this_image_is_too_large_choose_another, 0).show();
        return N6.o_2.a;
    }
}
