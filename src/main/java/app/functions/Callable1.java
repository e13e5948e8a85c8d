package app.functions;

/** Kotlin's Function1 under this name. */
public interface Callable1 extends functions.Callable1 {
}
