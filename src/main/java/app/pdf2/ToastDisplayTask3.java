package app.pdf2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows one short toast from a string resource on the given activity and finishes without
 * suspending.
 */
public final class ToastDisplayTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ToastDisplayTask3(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ToastDisplayTask3 task = (ToastDisplayTask3) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The extra argument is ignored; only the activity is carried over.
        return new ToastDisplayTask3(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 0 is Toast.LENGTH_SHORT. Toast.show needs a thread with a Looper, so this body has to be
        // dispatched on one.
        Toast.makeText(this.activity, 2132017518, 0).show();
        return Unit.INSTANCE;
    }
}
