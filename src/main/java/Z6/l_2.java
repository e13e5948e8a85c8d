package Z6;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its one-letter name: {@code g(x)} is the call. */
public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
