package G5;

import java.io.IOException;

/** The JSON encoder copy's object context under its one-letter name: it adds one named field each call. */
public interface e_2 {
    e_2 a(c_2 field, boolean value) throws IOException;

    e_2 b(c_2 field, long value) throws IOException;

    e_2 c(c_2 field, int value) throws IOException;

    e_2 d(c_2 field, double value) throws IOException;

    e_2 g(c_2 field, Object value) throws IOException;
}
