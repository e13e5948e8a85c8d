package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

/**
 * Coroutine body with no suspension point. When resumed it only clears the hobbies loading flag.
 */
public final class HobbiesLoadingCoroutine extends S6.i implements Z6.p_2 {

    public final HobbiesFragment fragment;

    public HobbiesLoadingCoroutine(HobbiesFragment hobbiesFragment, Q6.d_2 continuation) {
        super(2, continuation);
        this.fragment = hobbiesFragment;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // incoming result is ignored.
        HobbiesLoadingCoroutine coroutine = (HobbiesLoadingCoroutine) i((Q6.d_2) continuation, (k7.E_2) scope);
        N6.o_2 unit = N6.o_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object value) {
        return new HobbiesLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        N6.j_2.b(result);
        this.fragment.getCvRepository().setLoading(false);
        return N6.o_2.a;
    }
}
