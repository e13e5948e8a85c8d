package app.pdf2;

import N6.j_2;
import N6.o_2;
import Q6.d_2;
import Z6.p_2;
import k7.E_2;
import app.resume.UiUtils;

/**
 * Sets UiUtils.mutableStateOne to TRUE. Copies made by i always pass 2, whatever the constructor
 * received.
 */
public final class SetSharedFlagThree extends S6.i implements p_2 {
    public SetSharedFlagThree(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        E_2 scope = (E_2) obj;
        return ((SetSharedFlagThree) i((d_2) obj2, (Object) scope)).n(o_2.a);
    }

    @Override
    public final d_2 i(d_2 continuation, Object obj) {
        return new SetSharedFlagThree(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        j_2.b(obj);
        // Any observer of the shared state sees TRUE after this runs.
        UiUtils.mutableStateOne.h(Boolean.TRUE);
        return o_2.a;
    }
}
