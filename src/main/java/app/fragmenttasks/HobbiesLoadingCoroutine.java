/*
 * Coroutine body that turns off the loading flag in the hobbies fragment's CV repository. invoke
 * builds a fresh instance through create and runs its body once with Unit.
 */
package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment;

public final class HobbiesLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HobbiesFragment fragment;

    public HobbiesLoadingCoroutine(HobbiesFragment hobbiesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = hobbiesFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create keeps only the fragment; the scope argument is not used.
        HobbiesLoadingCoroutine coroutine = (HobbiesLoadingCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new HobbiesLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, so the flag is cleared only on success.
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.getCvRepository().setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
