/*
 * Writes Boolean.TRUE into the shared UiUtils.mutableStateOne and returns o_2.a; it holds no
 * fields.
 */
package app.pdf2;

import N6.j_2;
import N6.o_2;
import kotlin.coroutines.Continuation;
import Z6.p_2;
import kotlinx.coroutines.CoroutineScope;
import app.resume.UiUtils;

public final class SetSharedFlagThree extends S6.i implements p_2 {
    public SetSharedFlagThree(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SetSharedFlagThree) i((Continuation) obj2, (Object) scope)).n(o_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new SetSharedFlagThree(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // j_2.b receives the incoming value before the write, so the state changes only if that
        // call returns.
        j_2.b(obj);
        UiUtils.mutableStateOne.setValue(Boolean.TRUE);
        return o_2.a;
    }
}
