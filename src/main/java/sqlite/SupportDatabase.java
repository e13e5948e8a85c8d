/*
 * Closeable handle exposing the underlying SupportSQLiteDatabase and a write-ahead logging switch.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getSqliteDatabase();
}
