/*
 * Supplies the one-parameter DELETE for draft rows; callers bind the draft's id at position 1
 * before executing it.
 */
package app.resume.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DraftResumeDeletionAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `draft_resume_table` WHERE `id` = ?";
    }

    public DraftResumeDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
