package app.functions;

/** Kotlin's Function2 under this name; see functions.BinaryFunction. */
public interface SuspendFunction2 extends functions.BinaryFunction {
}
