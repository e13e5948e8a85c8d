package intrinsics;

/** The runtime checks under this name. */
public class NullChecks extends runtime.Checks {
}
