package checks;

/** The runtime checks under this name. */
public class NullChecks extends runtime.Checks {
    public static void checkParam(Object value, String name) {
        checkParameter(value, name);
    }
}
