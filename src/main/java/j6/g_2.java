package j6;

/** The remote-config failure under its one-letter name. */
public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
