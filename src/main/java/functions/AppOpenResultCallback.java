package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under this name. Its implementations name the call {@code invoke},
 * {@code get} or {@code create}; each implements one, and the others hand on to it.
 */
public interface AppOpenResultCallback extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
