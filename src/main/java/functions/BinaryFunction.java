package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under this name. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
