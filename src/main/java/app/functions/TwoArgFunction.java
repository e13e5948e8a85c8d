package app.functions;

/** Kotlin's Function2 under this name; see functions.BinaryFunction. */
public interface TwoArgFunction extends functions.BinaryFunction {
}
