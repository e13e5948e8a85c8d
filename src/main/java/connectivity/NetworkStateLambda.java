/*
 * Wraps a two-argument suspend block whose body finishes at once with unit. f ignores its first
 * argument and uses i to build a fresh instance that takes the second argument as its
 * continuation. It then runs that instance's n with unit and returns unit, while n passes its
 * input to N6.j_2.b and returns unit.
 */
package connectivity;

import N6.o_2;

import Z6.p_2;

import k7.E_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkStateLambda extends S6.i implements p_2 {
    @Override
    public final Object f(Object obj, Object obj2) {
        NetworkStateLambda ninflator = (NetworkStateLambda) i((Q6.d_2) obj2, (E_2) obj);
        o_2 unit = o_2.a;
        ninflator.n(unit);
        return unit;
    }

    @Override
    public final Q6.d_2 i(Q6.d_2 continuation, Object obj) {
        return new NetworkStateLambda(2, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N6.j_2.b(obj);
        NetworkManager instance = NetworkManager.INSTANCE;
        return o_2.a;
    }

    public NetworkStateLambda(int i, Q6.d_2 continuation) {
        super(i, continuation);
    }
}
