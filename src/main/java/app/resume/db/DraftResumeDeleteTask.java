package app.resume.db;

import java.util.concurrent.Callable;

import resumedata.CvRecord;
import w0.D_2;
import w0.w_2;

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
        w_2 roomDb = resumeDaoImpl.database;
        roomDb.c();
        try {
            D_2 deleter = resumeDaoImpl.draftDeleteAdapter;
            CvRecord instance = this.draft;
            B0.n_2 stmt = deleter.a();
            try {
                deleter.getClass();
                stmt.j(1, instance.id);
                stmt.a();
                deleter.c(stmt);
                // Reached only after stmt.a() returns. The statement is handed back to deleter.c
                // on both paths, and roomDb.j() always runs.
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
