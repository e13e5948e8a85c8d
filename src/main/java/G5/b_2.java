package G5;

/** The JSON encoder copy's encoding failure (Firebase Encoders' EncodingException) under its one-letter name. */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
