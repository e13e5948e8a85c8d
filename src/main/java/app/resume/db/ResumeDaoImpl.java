/*
 * Gathers the statement adapters for the draft and saved tables around one Room database. The
 * insert and delete tasks read the database and adapter fields directly, so the fields stay
 * public. The two getters wrap query tasks in LiveData that reruns them whenever the named table
 * changes.
 */
package app.resume.db;

import com.ai.resumemaker.cvmaker.room.ResumeBuilderDb_Impl;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.record.CvRecord;

import java.util.List;

public final class ResumeDaoImpl {
    /**
     * Every task opens its transaction or cursor through this shared database, and every adapter
     * is built against it.
     */
    public final ResumeBuilderDb_Impl database;
    public final DraftResumeDeletionAdapter draftDeleteAdapter;
    public final DraftResumeInsertionAdapter draftInsertAdapter;
    public final JalmeBexInsertionAdapter savedInsertAdapter;

    public final JalmeBexDeletionAdapter savedDeleteAdapter;

    public ResumeDaoImpl(ResumeBuilderDb_Impl db) {
        this.database = db;
        this.draftInsertAdapter = new DraftResumeInsertionAdapter(db);
        this.savedInsertAdapter = new JalmeBexInsertionAdapter(db);
        this.draftDeleteAdapter = new DraftResumeDeletionAdapter(db);
        this.savedDeleteAdapter = new JalmeBexDeletionAdapter(db);
        new DraftResumeUpdateAdapter(db);
        new JalmeBexUpdateAdapter(db);
    }

    /** The drafts, for the drafts list; the LiveData reloads whenever draft_resume_table changes. */
    public final LiveData<List<CvRecord>> getDrafts() {
        // The 0 means the SELECT has no bind arguments; the query task keeps this object until it
        // is finalized.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM draft_resume_table", 0);
        // false tells Room not to wrap each reload in a transaction; the table name given here
        // decides which writes trigger a reload.
        return database.getInvalidationTracker().createLiveData(new String[]{"draft_resume_table"}, false, new DraftResumeQueryTask(this, query));
    }

    /** The saved CVs, for the saved list; the LiveData reloads whenever saved_resume_table changes. */
    public final LiveData<List<JalmeBex>> getSavedResumes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_resume_table", 0);
        // Only changes to saved_resume_table trigger a reload here; changes to drafts leave this
        // LiveData untouched.
        return database.getInvalidationTracker().createLiveData(new String[]{"saved_resume_table"}, false, new JalmeBexQueryTask(this, query));
    }
}
