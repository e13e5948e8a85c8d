package app.runtime;

/** The runtime checks under this name. */
public class NullChecks extends runtime.Checks {
}
