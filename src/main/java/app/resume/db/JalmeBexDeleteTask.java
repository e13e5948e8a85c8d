package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.concurrent.Callable;

import w0.D_2;
import w0.w_2;

/**
 * Deletes the saved resume matched by id alone, so its other fields are ignored and an unknown id
 * removes nothing.
 */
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
        w_2 roomDb = resumeDaoImpl.database;
        roomDb.c();
        try {
            D_2 deleter = resumeDaoImpl.savedDeleteAdapter;
            JalmeBex instance = this.resume;
            B0.n_2 stmt = deleter.a();
            try {
                deleter.getClass();
                stmt.j(1, instance.id);
                stmt.a();
                deleter.c(stmt);
                // Reached only after stmt.a() returns. The statement goes back to deleter.c on
                // success and failure alike, and roomDb.j() always runs.
                roomDb.m();
                return N6.o_2.a;
            } catch (Throwable t) {
                deleter.c(stmt);
                throw t;
            }
        } finally {
            roomDb.j();
        }
    }
}
