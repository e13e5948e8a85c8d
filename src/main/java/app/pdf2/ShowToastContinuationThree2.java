package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a short toast (duration 0) from a string resource. It keeps the
 * activity only to pass it to each new copy.
 */
public final class ShowToastContinuationThree2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;

    public ShowToastContinuationThree2(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowToastContinuationThree2) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy is built with the same activity and a fresh continuation.
        return new ShowToastContinuationThree2(this.$activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.$activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
