package app.billing2;

import androidx.lifecycle.S_2;

import kotlin.stdlib.obfuscated.h_2;

import Z6.l_2;

public final class ObserverAdapter implements S_2, h_2 {
    public final NativeAdLoader function;

    public ObserverAdapter(NativeAdLoader nativeAdLoader) {
        this.function = nativeAdLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof S_2 && obj instanceof h_2 ? this.function.equals(((h_2) obj).a()) : false;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void b(Object obj) {
        this.function.g(obj);
    }
}
