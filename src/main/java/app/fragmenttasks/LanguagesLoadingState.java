package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LanguagesLoadingState extends S6.i implements Z6.p_2 {
    public final LanguagesFragment this$0;

    public LanguagesLoadingState(final LanguagesFragment this$0, final Q6.d_2 $completion) {
        super(2, $completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final N6.o_2 unit = N6.o_2.a;
        ((LanguagesLoadingState) this.i((Q6.d_2) p2, (k7.E_2) p1)).n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(final Q6.d_2 completion, final Object o) {
        return new LanguagesLoadingState(this.this$0, completion);
    }

    @Override
    public final Object n(final Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(result);
        this.this$0.getCvManager().setLoading(false);
        return N6.o_2.a;
    }
}
