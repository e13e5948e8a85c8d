package app.resume.db;

import java.util.concurrent.Callable;

import resumedata.CvRecord;
import w0.w_2;

public final class DraftResumeInsertTask implements Callable {
    public final ResumeDaoImpl dao;

    public final CvRecord draft;

    public DraftResumeInsertTask(ResumeDaoImpl resumeDaoImpl, CvRecord cvRecord) {
        this.dao = resumeDaoImpl;
        this.draft = cvRecord;
    }

    @Override
    public final Object call() {
        w_2 roomDb = this.dao.database;
        roomDb.c();
        try {
            this.dao.draftInsertAdapter.e(this.draft);
            // Reached only if the insert returns normally; roomDb.j() runs in finally either way.
            roomDb.m();
            return N6.o_2.a;
        } finally {
            roomDb.j();
        }
    }
}
