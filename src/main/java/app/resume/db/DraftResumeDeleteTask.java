/*
 * Deletes one draft row by its id inside a Room transaction, through the DAO's shared delete
 * statement. call() binds the stored record's id to that statement, runs the delete, and marks the
 * transaction successful only if nothing throws.
 */
package app.resume.db;

import java.util.concurrent.Callable;

import app.record.CvRecord;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DraftResumeDeleteTask implements Callable {
    public final ResumeDaoImpl dao;

    public final CvRecord draft;

    public DraftResumeDeleteTask(ResumeDaoImpl resumeDaoImpl, CvRecord cvRecord) {
        this.dao = resumeDaoImpl;
        this.draft = cvRecord;
    }

    @Override
    public final Object call() {
        ResumeDaoImpl resumeDaoImpl = this.dao;
        RoomDatabase roomDb = resumeDaoImpl.database;
        roomDb.beginTransaction();
        try {
            SharedSQLiteStatement deleter = resumeDaoImpl.draftDeleteAdapter;
            CvRecord instance = this.draft;
            // acquire hands out the adapter's single cached statement, and the matching release
            // lets later deletes reuse it instead of compiling a new one.
            SupportSQLiteStatement stmt = deleter.acquire();
            try {
                deleter.getClass();
                stmt.bindString(1, instance.id);
                // The affected-row count is ignored, so an id that matches no row deletes nothing
                // and the transaction still commits.
                stmt.executeUpdateDelete();
                deleter.release(stmt);
                // Reached only after the update returns. The statement is handed back to release
                // on both paths, and endTransaction() always runs.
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
