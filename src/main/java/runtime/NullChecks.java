package runtime;

/** The runtime checks under another name. */
public class NullChecks extends Checks {
}
