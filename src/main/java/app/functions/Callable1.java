package app.functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under this name (raw, as Kotlin's function references implement it). */
public interface Callable1 extends Function1 {
}
