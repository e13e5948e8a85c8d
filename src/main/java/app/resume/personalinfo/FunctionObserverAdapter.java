/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: each onChanged value goes
 * straight to the function, which is also returned by a().
 */
package app.resume.personalinfo;

import androidx.lifecycle.Observer;

public final class FunctionObserverAdapter implements Observer, a7.h_2 {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserverAdapter(kotlin.jvm.functions.Function1 adConfig) {
        this.function = adConfig;
    }

    @Override
    public final kotlin.jvm.functions.Function1 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped function, and hashCode uses the same function. Two
        // adapters around equal functions therefore compare equal and hash alike.
        return obj instanceof Observer && obj instanceof a7.h_2 ? this.function.equals(((a7.h_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
