/*
 * Wraps a NativeAdLoader as an Observer: each onChanged value goes straight to the loader's g, and
 * getFunctionDelegate exposes that loader for equality checks.
 */
package app.billing2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import Z6.l_2;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final NativeAdLoader function;

    public ObserverAdapter(NativeAdLoader nativeAdLoader) {
        this.function = nativeAdLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when the other object is also an Observer and FunctionAdapter
        // whose delegate equals this loader; hashCode hashes the same delegate, so the two stay
        // consistent.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? this.function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final l_2 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.g(obj);
    }
}
