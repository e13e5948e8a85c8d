/*
 * Supplies the one-parameter DELETE for the saved table; the caller binds the id at position 1.
 */
package app.resume.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class JalmeBexDeletionAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `saved_resume_table` WHERE `id` = ?";
    }

    public JalmeBexDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
