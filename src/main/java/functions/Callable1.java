package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under this name. */
public interface Callable1 extends Function1<Object, Object> {
}
