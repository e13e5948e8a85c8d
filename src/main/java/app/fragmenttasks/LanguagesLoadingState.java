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
    public final Object f(final Object p1, final Object p2) {
        final N6.o_2 unit = kotlin.Unit.INSTANCE;
        ((LanguagesLoadingState) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(final kotlin.coroutines.Continuation completion, final Object o) {
        return new LanguagesLoadingState(this.this$0, completion);
    }

    @Override
    public final Object n(final Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.getCvManager().setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
