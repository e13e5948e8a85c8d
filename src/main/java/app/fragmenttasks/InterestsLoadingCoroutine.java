/*
 * Coroutine body that clears the loading flag on the fragment's CV repository. It runs straight
 * through with no suspension point, and create gives each launch a fresh instance bound to the
 * same fragment.
 */
package app.fragmenttasks;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InterestsLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterestsFragment fragment;

    public InterestsLoadingCoroutine(InterestsFragment interestsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = interestsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterestsLoadingCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InterestsLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so in that case the loading flag is left
        // unchanged.
        ResultKt.throwOnFailure(obj);
        // The repository is fetched from the fragment when the coroutine runs, so the fragment
        // must still be able to supply it at that point.
        this.fragment.getCvRepository().setLoading(false);
        return Unit.INSTANCE;
    }
}
