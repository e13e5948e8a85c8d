package checks;

/** The runtime checks under this package name. */
public class Checks extends runtime.Checks {
}
