package e5;

/** The A/B-testing failure under its one-letter name. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
