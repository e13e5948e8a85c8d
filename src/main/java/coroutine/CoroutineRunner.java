/*
 * Runs a two-argument suspend block in place, giving it genderLabel2 first and genderLabel second,
 * and turns the outcome into a return value or a throw. A throw from the block is wrapped in s_2,
 * and a suspended result or u0_2.b yields COROUTINE_SUSPENDED. An s_2 outcome rethrows its stored
 * throwable unchecked, and any other value is passed through u0_2.a.
 */
package coroutine;

import Z6.p_2;

import kotlin.stdlib.obfuscated.v_2;

import k7.s_2;
import k7.u0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import p7.x_2;

public abstract class CoroutineRunner {
    public static final Object runCoroutine(x_2 genderLabel, x_2 genderLabel2, p_2 suspendFunction2) {
        try {
            Object obj;
            try {
                v_2.b(2, suspendFunction2);
                obj = suspendFunction2.f(genderLabel2, genderLabel);
            } catch (Throwable th) {
                obj = new s_2(th, false);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // F is called only when the block did not suspend, because the || stops at the first
            // true test.
            if (obj == coroutineSingletons || (obj = genderLabel.F(obj)) == u0_2.b) {
                return coroutineSingletons;
            }
            if (obj instanceof s_2) {
                throw ((s_2) obj).a;
            }
            return u0_2.a(obj);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
