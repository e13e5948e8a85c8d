package app.resume.db;

import com.ai.resumemaker.cvmaker.room.ResumeBuilderDb_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import w0.x_2;
import w0.y_2;

/**
 * Column definitions must stay in step across a(), f(), the insert, update and delete adapters and
 * the query task. A column changed in only one place makes f() report a mismatch. IF NOT EXISTS
 * lets a() run against tables that already exist.
 */
public final class ResumeDbOpenDelegate extends x_2 {
    public final ResumeBuilderDb_Impl _db;

    public ResumeDbOpenDelegate(ResumeBuilderDb_Impl resumeBuilderDb_Impl) {
        super(6);
        this._db = resumeBuilderDb_Impl;
    }

    /**
     * Creates the required tables.
     *
     * @param db The SQLite database
     */
    @Override
    public final void a(B0.c_2 db) {
        // DraftResume table
        db.h("CREATE TABLE IF NOT EXISTS `draft_resume_table` (" +
                "`id` TEXT NOT NULL, " +
                "`academicRecords` TEXT NOT NULL, " +
                "`achievements` TEXT NOT NULL, " +
                "`certificates` TEXT NOT NULL, " +
                "`dateSaved` TEXT NOT NULL, " +
                "`experienceType` TEXT NOT NULL, " +
                "`freshExperience` TEXT NOT NULL, " +
                "`hobbies` TEXT NOT NULL, " +
                "`interests` TEXT NOT NULL, " +
                "`labourExperience` TEXT NOT NULL, " +
                "`languages` TEXT NOT NULL, " +
                "`personalInfo` TEXT NOT NULL, " +
                "`professionalExperience` TEXT NOT NULL, " +
                "`skills` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))");

        // JalmeBex table
        db.h("CREATE TABLE IF NOT EXISTS `saved_resume_table` (" +
                "`id` TEXT NOT NULL, " +
                "`filePath` TEXT NOT NULL, " +
                "`academicRecords` TEXT NOT NULL, " +
                "`achievements` TEXT NOT NULL, " +
                "`certificates` TEXT NOT NULL, " +
                "`dateSaved` TEXT NOT NULL, " +
                "`experienceType` TEXT NOT NULL, " +
                "`freshExperience` TEXT NOT NULL, " +
                "`hobbies` TEXT NOT NULL, " +
                "`interests` TEXT NOT NULL, " +
                "`labourExperience` TEXT NOT NULL, " +
                "`languages` TEXT NOT NULL, " +
                "`personalInfo` TEXT NOT NULL, " +
                "`professionalExperience` TEXT NOT NULL, " +
                "`skills` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))");

        // Room's master table holding the schema identity hash
        db.h("CREATE TABLE IF NOT EXISTS room_master_table " +
                "(id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the id is fixed, INSERT OR REPLACE overwrites the single row, so running a()
        // again leaves one row instead of adding another.
        db.h("INSERT OR REPLACE INTO room_master_table " +
                "(id,identity_hash) VALUES(42, '548a89434971b9cd99aa68047c80f250')");
    }

    /**
     * Drops the tables.
     *
     * @param db The database
     */
    @Override
    public final void b(B0.c_2 db) {
        // Both tables are dropped before the callbacks are reached. IF EXISTS keeps this from
        // failing when a table was never created.
        db.h("DROP TABLE IF EXISTS `draft_resume_table`");
        db.h("DROP TABLE IF EXISTS `saved_resume_table`");
        ArrayList callbacks = _db.g;
        if (callbacks != null) {
            // Each callback is only touched with getClass, so a null entry throws
            // NullPointerException and nothing else is done. A null list skips the loop.
            for (Q0.j_2 callback : (ArrayList<Q0.j_2>) callbacks)
                callback.getClass();
        }
    }

    /**
     * Walks the callback list the same way as the end of b(), without acting on any entry.
     */
    @Override
    public final void c(B0.c_2 db) {
        ArrayList callbacks = _db.g;
        if (callbacks != null) {
            for (Q0.j_2 callback : (ArrayList<Q0.j_2>) callbacks)
                callback.getClass();
        }
    }

    /**
     * Called when the database is opened. Stores the database on the
     * Room instance and notifies the callbacks.
     *
     * @param db The SQLite database
     */
    @Override
    public final void d(B0.c_2 db) {
        // The handle is stored on _db before _db.k runs and before any callback is reached.
        _db.a = db;
        _db.k(db);
        ArrayList callbacks = _db.g;
        if (callbacks != null) {
            // Q0.j_2.a(db) runs once per registered callback: with two callbacks it runs twice,
            // and with none it never runs.
            for (Q0.j_2 callback : (ArrayList<Q0.j_2>) callbacks) {
                callback.getClass();
                Q0.j_2.a(db);
            }
        }
    }

    @Override
    public final void e(B0.c_2 db) { y0.b_2.a(db); }

    /**
     * Validates the schema of the existing SQLite database.
     * Compares expected columns and primary keys with what's in the DB.
     *
     * @param db The SQLite database to validate
     * @return Validation result (success or failure with description)
     */
    @Override
    public final y_2 f(B0.c_2 db) {
        // draft_resume_table schema
        HashMap<String, y0.d_2> draftColumns = new HashMap<>(14);
        // The map's capacity of 14 equals the draft column count. Only id gets 1 as its first
        // argument, matching PRIMARY KEY(`id`) in a(); every other column gets 0.
        draftColumns.put("id", new y0.d_2(1, 1, "id", "TEXT", null, true));
        draftColumns.put("academicRecords", new y0.d_2(0, 1, "academicRecords", "TEXT", null, true));
        draftColumns.put("achievements", new y0.d_2(0, 1, "achievements", "TEXT", null, true));
        draftColumns.put("certificates", new y0.d_2(0, 1, "certificates", "TEXT", null, true));
        draftColumns.put("dateSaved", new y0.d_2(0, 1, "dateSaved", "TEXT", null, true));
        draftColumns.put("experienceType", new y0.d_2(0, 1, "experienceType", "TEXT", null, true));
        draftColumns.put("freshExperience", new y0.d_2(0, 1, "freshExperience", "TEXT", null, true));
        draftColumns.put("hobbies", new y0.d_2(0, 1, "hobbies", "TEXT", null, true));
        draftColumns.put("interests", new y0.d_2(0, 1, "interests", "TEXT", null, true));
        draftColumns.put("labourExperience", new y0.d_2(0, 1, "labourExperience", "TEXT", null, true));
        draftColumns.put("languages", new y0.d_2(0, 1, "languages", "TEXT", null, true));
        draftColumns.put("personalInfo", new y0.d_2(0, 1, "personalInfo", "TEXT", null, true));
        draftColumns.put("professionalExperience", new y0.d_2(0, 1, "professionalExperience", "TEXT", null, true));
        draftColumns.put("skills", new y0.d_2(0, 1, "skills", "TEXT", null, true));
        y0.h_2 draftExpected = new y0.h_2("draft_resume_table", draftColumns, new HashSet<>(0), new HashSet<>(0));
        y0.h_2 draftActual = y0.h_2.a(db, "draft_resume_table");
        // Returns on the first mismatch, so saved_resume_table is not checked while the draft
        // table differs. The message carries both the expected and the found form.
        if (!draftExpected.equals(draftActual)) {
            return new y_2("draft_resume_table(com.ai.resumemaker.cvmaker.room.data.DraftResume).\n Expected:\n" + draftExpected + "\n Found:\n" + draftActual, false);
        }

        // saved_resume_table schema
        HashMap<String, y0.d_2> savedColumns = new HashMap<>(15);
        // Same layout as the draft table plus filePath, giving 15 entries, and id is again the
        // only column with 1 first.
        savedColumns.put("id", new y0.d_2(1, 1, "id", "TEXT", null, true));
        savedColumns.put("filePath", new y0.d_2(0, 1, "filePath", "TEXT", null, true));
        savedColumns.put("academicRecords", new y0.d_2(0, 1, "academicRecords", "TEXT", null, true));
        savedColumns.put("achievements", new y0.d_2(0, 1, "achievements", "TEXT", null, true));
        savedColumns.put("certificates", new y0.d_2(0, 1, "certificates", "TEXT", null, true));
        savedColumns.put("dateSaved", new y0.d_2(0, 1, "dateSaved", "TEXT", null, true));
        savedColumns.put("experienceType", new y0.d_2(0, 1, "experienceType", "TEXT", null, true));
        savedColumns.put("freshExperience", new y0.d_2(0, 1, "freshExperience", "TEXT", null, true));
        savedColumns.put("hobbies", new y0.d_2(0, 1, "hobbies", "TEXT", null, true));
        savedColumns.put("interests", new y0.d_2(0, 1, "interests", "TEXT", null, true));
        savedColumns.put("labourExperience", new y0.d_2(0, 1, "labourExperience", "TEXT", null, true));
        savedColumns.put("languages", new y0.d_2(0, 1, "languages", "TEXT", null, true));
        savedColumns.put("personalInfo", new y0.d_2(0, 1, "personalInfo", "TEXT", null, true));
        savedColumns.put("professionalExperience", new y0.d_2(0, 1, "professionalExperience", "TEXT", null, true));
        savedColumns.put("skills", new y0.d_2(0, 1, "skills", "TEXT", null, true));
        y0.h_2 savedExpected = new y0.h_2("saved_resume_table", savedColumns, new HashSet<>(0), new HashSet<>(0));
        y0.h_2 savedActual = y0.h_2.a(db, "saved_resume_table");
        if (!savedExpected.equals(savedActual)) {
            return new y_2("saved_resume_table(com.ai.resumemaker.cvmaker.room.data.JalmeBex).\n Expected:\n" + savedExpected + "\n Found:\n" + savedActual, false);
        }

        // Reached only when both tables match.
        return new y_2(null, true);
    }
}
