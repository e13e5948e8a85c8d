/*
 * Wraps a BooleanFlowHandler as a lifecycle Observer: each onChanged value goes straight to the
 * handler's g, and equals and hashCode both follow the wrapped handler.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, a7.h_2 {
    public final BooleanFlowHandler handler;

    public FunctionObserver(BooleanFlowHandler function) {
        this.handler = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances match when both are Observer and a7.h_2 whose a() returns equal handlers,
        // which keeps equals consistent with hashCode.
        if ((obj instanceof Observer) && (obj instanceof a7.h_2)) {
            return this.handler.equals(((a7.h_2) obj).a());
        }
        return false;
    }

    @Override
    public final Z6.l_2 a() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.handler.g(p0);
    }
}
