/*
 * Coroutine body that turns off the loading flag on the languages fragment's CV manager, the same
 * flag that PurchaseResultHandler.onActivityResult turns on before it saves.
 */
package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LanguagesLoadingState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanguagesFragment this$0;

    public LanguagesLoadingState(final LanguagesFragment this$0, final kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // invoke creates a new copy bound to the same fragment through create and runs its body at
        // once, returning Unit once the body has finished.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((LanguagesLoadingState) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation completion) {
        return new LanguagesLoadingState(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the manager is touched, so the loading flag is
        // only cleared on a successful result.
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.getCvManager().setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
