package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.concurrent.Callable;

import w0.w_2;

public final class JalmeBexInsertTask implements Callable {
    public final ResumeDaoImpl dao;

    public final JalmeBex resume;

    public JalmeBexInsertTask(ResumeDaoImpl resumeDaoImpl, JalmeBex jalmeBex) {
        this.dao = resumeDaoImpl;
        this.resume = jalmeBex;
    }

    @Override
    public final Object call() {
        w_2 roomDb = this.dao.database;
        roomDb.c();
        try {
            this.dao.savedInsertAdapter.e(this.resume);
            // Reached only when the insert call returns without throwing. roomDb.j() runs in
            // finally on every path.
            roomDb.m();
            return N6.o_2.a;
        } finally {
            roomDb.j();
        }
    }
}
