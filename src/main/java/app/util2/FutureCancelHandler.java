/*
 * Completion callback that passes a finished job's outcome to the entry held in holder.b. A
 * CancellationException cancels the entry, any other throwable goes to the entry's l, and a null
 * argument means normal completion, so the job's value is read and passed to the entry's k. Each
 * branch sets d to true, but a, b and c are cleared only when the entry accepts the outcome.
 */
package app.util2;

import N6.o_2;

import kotlin.stdlib.obfuscated.l_2;

import java.util.concurrent.CancellationException;

import k7.K_2;
import k7.e0_2;
import k7.s_2;
import k7.u0_2;

import v.i;

public final class FutureCancelHandler extends l_2 implements Z6.l_2 {
    public final i state;
    public final K_2 job;

    public FutureCancelHandler(i state, K_2 job) {
        super(1);
        this.state = state;
        this.job = job;
    }

    @Override
    public final Object g(Object arg) {
        v.l_2 entry;
        Throwable throwable = (Throwable) arg;
        i holder = this.state;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                holder.d = true;
                entry = holder.b;
                if (entry != null && entry.y.cancel(true)) {
                    holder.a = null;
                    holder.b = null;
                    holder.c = null;
                }
            } else {
                holder.d = true;
                entry = holder.b;
                if (entry != null && entry.y.l(throwable)) {
                    holder.a = null;
                    holder.b = null;
                    holder.c = null;
                }
            }
        } else {
            // With no throwable, z() must already hold a final state: an e0_2 state means the job
            // has not completed, and an s_2 state carries a failure that is rethrown unchanged.
            Object obj = this.job.z();
            if (obj instanceof e0_2) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (obj instanceof s_2) {
                throw sneakyThrow(((s_2) obj).a);
            }
            // Any other state is unwrapped by u0_2.a before it is handed on as the result.
            Object result = u0_2.a(obj);
            holder.d = true;
            entry = holder.b;
            if (entry != null && entry.y.k(result)) {
                holder.a = null;
                holder.b = null;
                holder.c = null;
            }
        }
        return o_2.a;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
