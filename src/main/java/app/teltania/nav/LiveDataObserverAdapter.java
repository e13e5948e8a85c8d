/*
 * Adapts a Kotlin Function1 to a lifecycle Observer, passing each changed value to the wrapped
 * function. Equality and hash code follow the wrapped function, so two adapter instances around
 * the same function count as one observer, for example when an observer is removed.
 */
package app.teltania.nav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserverAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate, not
        // only another instance of this class.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return callback.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
