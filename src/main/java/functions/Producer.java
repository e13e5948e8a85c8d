package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under this name: {@code produce()} is the call. */
public interface Producer extends Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
