package G5;

import java.io.IOException;

/** The JSON encoder copy's encoder type (Firebase Encoders' Encoder) under its one-letter name: {@code a} encodes a value into a context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
