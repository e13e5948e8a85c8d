package app.compare;

/** The runtime's equality check under this name. */
public class Equality extends runtime.Checks {
}
