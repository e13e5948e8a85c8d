/*
 * Statement that takes values bound to numbered parameters; bindBlob alone lists the value before
 * the index.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

    void bindLong(int index, long value);

    void bindBlob(byte[] value, int index);

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);
}
