package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A lazy value under the name these files use: hands on to Kotlin's synchronized lazy. */
public final class Lazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public Lazy(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
