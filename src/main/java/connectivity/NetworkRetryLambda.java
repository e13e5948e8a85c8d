/*
 * Wraps a two-argument suspend block that carries one retry flag and whose body finishes at once
 * with unit. f ignores its first argument and runs n on a fresh instance that i builds around the
 * given continuation. Because i copies retry into that instance, the flag survives each restart,
 * and n passes its input to N6.j_2.b and returns unit.
 */
package connectivity;

import N6.o_2;

import Z6.p_2;

import k7.E_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkRetryLambda extends S6.i implements p_2 {
    public final boolean retry;

    public NetworkRetryLambda(boolean z, Q6.d_2 continuation) {
        super(2, continuation);
        this.retry = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        NetworkRetryLambda ninflator = (NetworkRetryLambda) i((Q6.d_2) obj2, (E_2) obj);
        o_2 unit = o_2.a;
        ninflator.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        return new NetworkRetryLambda(this.retry, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        NetworkManager instance = NetworkManager.INSTANCE;
        return o_2.a;
    }
}
