/*
 * Adapts an UpdateHandler to a LiveData Observer and forwards each changed value to the handler.
 */
package app.ui.jalmebex;

import androidx.lifecycle.Observer;

import functions.Callable1;

import a7.h_2;

public final class ObserverDelegate implements Observer, h_2 {
    public final UpdateHandler handler;

    public ObserverDelegate(UpdateHandler updateHandler) {
        this.handler = updateHandler;
    }

    @Override  // runtime.FunctionWrapper
    public final Callable1 a() {
        return this.handler;
    }

    @Override  // androidx.lifecycle.S_2
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and an h_2 and whose a() returns a
        // function equal to this handler, which matches hashCode.
        return (obj instanceof Observer) && (obj instanceof h_2) ? this.handler.equals(((h_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
