/*
 * Deletes one saved resume by id inside a Room transaction, using the DAO's shared delete
 * statement for the saved table. call() binds the stored JalmeBex's id, executes the delete, and
 * commits only when no step throws.
 */
package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class JalmeBexDeleteTask implements Callable {
    public final ResumeDaoImpl dao;
    public final JalmeBex resume;

    public JalmeBexDeleteTask(ResumeDaoImpl resumeDaoImpl, JalmeBex jalmeBex) {
        this.dao = resumeDaoImpl;
        this.resume = jalmeBex;
    }

    @Override
    public final Object call() {
        ResumeDaoImpl resumeDaoImpl = this.dao;
        RoomDatabase roomDb = resumeDaoImpl.database;
        roomDb.beginTransaction();
        try {
            SharedSQLiteStatement deleter = resumeDaoImpl.savedDeleteAdapter;
            JalmeBex instance = this.resume;
            // The adapter keeps a single compiled statement; acquire takes it and the release that
            // follows frees it for the next delete.
            SupportSQLiteStatement stmt = deleter.acquire();
            try {
                deleter.getClass();
                stmt.bindString(1, instance.id);
                // The returned row count is not checked, so an unknown id removes nothing and the
                // transaction still completes.
                stmt.executeUpdateDelete();
                deleter.release(stmt);
                // Reached only after the update returns. The statement goes back to release on
                // success and failure alike, and endTransaction() always runs.
                roomDb.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                deleter.release(stmt);
                throw t;
            }
        } finally {
            roomDb.endTransaction();
        }
    }
}
