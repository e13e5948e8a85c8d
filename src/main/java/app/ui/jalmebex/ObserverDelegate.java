package app.ui.jalmebex;

import androidx.lifecycle.S_2;

import functions.Callable1;

import runtime.FunctionWrapper;

/**
 * Adapts an UpdateHandler to a lifecycle observer. Equality and hash follow the wrapped handler,
 * so two delegates around the same handler instance count as one observer.
 */
public final class ObserverDelegate implements S_2, FunctionWrapper {
    public final UpdateHandler handler;

    public ObserverDelegate(UpdateHandler updateHandler) {
        this.handler = updateHandler;
    }

    @Override  // runtime.FunctionWrapper
    public final Callable1 getFunction() {
        return this.handler;
    }

    @Override  // androidx.lifecycle.S_2
    public final void b(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof S_2) && (obj instanceof FunctionWrapper) ? this.handler.equals(((FunctionWrapper) obj).getFunction()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
