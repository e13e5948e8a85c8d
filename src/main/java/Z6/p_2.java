package Z6;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its one-letter name: {@code f(a, b)} is the call. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
