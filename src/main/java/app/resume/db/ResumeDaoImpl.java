package app.resume.db;

import com.ai.resumemaker.cvmaker.room.ResumeBuilderDb_Impl;

public final class ResumeDaoImpl {
    public final ResumeBuilderDb_Impl database;
    public final DraftResumeDeletionAdapter draftDeleteAdapter;
    public final DraftResumeInsertionAdapter draftInsertAdapter;
    public final JalmeBexInsertionAdapter savedInsertAdapter;

    public final JalmeBexDeletionAdapter savedDeleteAdapter;

    /**
     * Every adapter is built on the db passed in, which is also kept as database, so the tasks and
     * adapters all refer to one instance.
     */
    public ResumeDaoImpl(ResumeBuilderDb_Impl db) {
        this.database = db;
        this.draftInsertAdapter = new DraftResumeInsertionAdapter(db);
        this.savedInsertAdapter = new JalmeBexInsertionAdapter(db);
        this.draftDeleteAdapter = new DraftResumeDeletionAdapter(db);
        this.savedDeleteAdapter = new JalmeBexDeletionAdapter(db);
        new DraftResumeUpdateAdapter(db);
        new JalmeBexUpdateAdapter(db);
    }
}
