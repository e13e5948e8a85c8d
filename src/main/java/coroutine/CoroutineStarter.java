package coroutine;

import N6.o_2;

import Q6.d_2;

import Z6.p_2;

import com.google.common.reflect.e_2;

import p7.j_2;

public abstract class CoroutineStarter {
   // Starts the block on its intercepted continuation; a failure is passed to the continuation and rethrown.
   public static void startCoroutine(p_2 block, Object obj, d_2 continuation) {
        try {
            j_2.a(e_2.f(e_2.c(block, obj, continuation)), o_2.a);
        } catch (Throwable th) {
            continuation.e(N6.j_2.a(th));
            throw th;
        }
    }
}
