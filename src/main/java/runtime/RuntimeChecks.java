package runtime;

/** The Kotlin runtime checks under this name (the view lookups as RuntimeHelpers declares them). */
public class RuntimeChecks extends RuntimeHelpers {
}
