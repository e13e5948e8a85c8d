package a7;

/** Kotlin's FunctionAdapter under this name: {@code a()} gives the wrapped function. */
public interface h_2 {
    kotlin.Function<?> a();
}
