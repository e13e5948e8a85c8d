/*
 * A Closeable whose close does nothing, shared through one INSTANCE created when the class loads.
 */
package app.util.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE;

    static {
        NoOpCloseable nc = new NoOpCloseable();
        INSTANCE = nc;
    }

    @Override
    public void close() {
    }
}
