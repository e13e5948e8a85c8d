/*
 * Stores one saved resume inside a Room transaction, with the DAO's insertion adapter doing the
 * binding and executing.
 */
package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class JalmeBexInsertTask implements Callable {
    public final ResumeDaoImpl dao;

    public final JalmeBex resume;

    public JalmeBexInsertTask(ResumeDaoImpl resumeDaoImpl, JalmeBex jalmeBex) {
        this.dao = resumeDaoImpl;
        this.resume = jalmeBex;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDb = this.dao.database;
        roomDb.beginTransaction();
        try {
            // Binding runs through JalmeBexInsertionAdapter.bind; if it throws, the transaction is
            // never marked successful and rolls back.
            this.dao.savedInsertAdapter.insert(this.resume);
            // Reached only when the insert call returns without throwing. endTransaction() runs in
            // finally on every path.
            roomDb.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDb.endTransaction();
        }
    }
}
