/*
 * Writes one draft into the draft table inside a Room transaction, handing the statement work to
 * the DAO's insertion adapter.
 */
package app.resume.db;

import java.util.concurrent.Callable;

import app.record.CvRecord;
import androidx.room.RoomDatabase;

public final class DraftResumeInsertTask implements Callable {
    public final ResumeDaoImpl dao;

    public final CvRecord draft;

    public DraftResumeInsertTask(ResumeDaoImpl resumeDaoImpl, CvRecord cvRecord) {
        this.dao = resumeDaoImpl;
        this.draft = cvRecord;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDb = this.dao.database;
        roomDb.beginTransaction();
        try {
            // The adapter acquires its statement, fills it through
            // DraftResumeInsertionAdapter.bind and executes it; a throw skips the success mark, so
            // the transaction rolls back.
            this.dao.draftInsertAdapter.insert(this.draft);
            // Reached only if the insert returns normally; endTransaction() runs in finally either way.
            roomDb.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDb.endTransaction();
        }
    }
}
