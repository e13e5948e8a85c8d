package G5;

import java.io.IOException;

/** The JSON encoder copy's value context under its one-letter name: it writes one bare value. */
public interface g_2 {
    g_2 e(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
