package app.resume.db;

import com.ai.resumemaker.cvmaker.room.ResumeBuilderDb_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Column definitions must stay in step across createAllTables(), onValidateSchema(), the insert,
 * update and delete adapters and the query task. A column changed in only one place makes
 * onValidateSchema() report a mismatch. IF NOT EXISTS lets createAllTables() run against tables
 * that already exist.
 */
public final class ResumeDbOpenDelegate extends RoomOpenHelper.Delegate {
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
    public final void createAllTables(SupportSQLiteDatabase db) {
        // DraftResume table
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft_resume_table` (" +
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
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_resume_table` (" +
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
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table " +
                "(id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the id is fixed, INSERT OR REPLACE overwrites the single row, so running
        // createAllTables() again leaves one row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table " +
                "(id,identity_hash) VALUES(42, '548a89434971b9cd99aa68047c80f250')");
    }

    /**
     * Drops the tables.
     *
     * @param db The database
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Both tables are dropped before the callbacks are reached. IF EXISTS keeps this from
        // failing when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS `draft_resume_table`");
        db.execSQL("DROP TABLE IF EXISTS `saved_resume_table`");
        List<? extends RoomDatabase.Callback> callbacks = _db.getCallbacks();
        if (callbacks != null) {
            // Each callback is only touched with getClass, so a null entry throws
            // NullPointerException and nothing else is done. A null list skips the loop.
            for (RoomDatabase.Callback callback : callbacks)
                callback.getClass();
        }
    }

    /**
     * Walks the callback list the same way as the end of dropAllTables(), without acting on any entry.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = _db.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks)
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
    public final void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored on _db before its invalidation tracker starts and before any callback is reached.
        _db.setOpenDatabase(db);
        List<? extends RoomDatabase.Callback> callbacks = _db.getCallbacks();
        if (callbacks != null) {
            // onOpen runs once per registered callback: with two callbacks it runs twice,
            // and with none it never runs.
            for (RoomDatabase.Callback callback : callbacks) {
                callback.getClass();
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }

    /**
     * Validates the schema of the existing SQLite database.
     * Compares expected columns and primary keys with what's in the DB.
     *
     * @param db The SQLite database to validate
     * @return Validation result (success or failure with description)
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // draft_resume_table schema
        HashMap<String, TableInfo.Column> draftColumns = new HashMap<>(14);
        // The map's capacity of 14 equals the draft column count. Only id gets 1 as its first
        // argument, matching PRIMARY KEY(`id`) in createAllTables(); every other column gets 0.
        draftColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("academicRecords", new TableInfo.Column("academicRecords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("achievements", new TableInfo.Column("achievements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("certificates", new TableInfo.Column("certificates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("dateSaved", new TableInfo.Column("dateSaved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("experienceType", new TableInfo.Column("experienceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("freshExperience", new TableInfo.Column("freshExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("hobbies", new TableInfo.Column("hobbies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("interests", new TableInfo.Column("interests", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("labourExperience", new TableInfo.Column("labourExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("personalInfo", new TableInfo.Column("personalInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("professionalExperience", new TableInfo.Column("professionalExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        draftColumns.put("skills", new TableInfo.Column("skills", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo draftExpected = new TableInfo("draft_resume_table", draftColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo draftActual = TableInfo.read(db, "draft_resume_table");
        // Returns on the first mismatch, so saved_resume_table is not checked while the draft
        // table differs. The message carries both the expected and the found form.
        if (!draftExpected.equals(draftActual)) {
            return new RoomOpenHelper.ValidationResult(false, "draft_resume_table(com.ai.resumemaker.cvmaker.room.data.DraftResume).\n Expected:\n" + draftExpected + "\n Found:\n" + draftActual);
        }

        // saved_resume_table schema
        HashMap<String, TableInfo.Column> savedColumns = new HashMap<>(15);
        // Same layout as the draft table plus filePath, giving 15 entries, and id is again the
        // only column with 1 first.
        savedColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("academicRecords", new TableInfo.Column("academicRecords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("achievements", new TableInfo.Column("achievements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("certificates", new TableInfo.Column("certificates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("dateSaved", new TableInfo.Column("dateSaved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("experienceType", new TableInfo.Column("experienceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("freshExperience", new TableInfo.Column("freshExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("hobbies", new TableInfo.Column("hobbies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("interests", new TableInfo.Column("interests", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("labourExperience", new TableInfo.Column("labourExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("personalInfo", new TableInfo.Column("personalInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("professionalExperience", new TableInfo.Column("professionalExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        savedColumns.put("skills", new TableInfo.Column("skills", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo savedExpected = new TableInfo("saved_resume_table", savedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo savedActual = TableInfo.read(db, "saved_resume_table");
        if (!savedExpected.equals(savedActual)) {
            return new RoomOpenHelper.ValidationResult(false, "saved_resume_table(com.ai.resumemaker.cvmaker.room.data.JalmeBex).\n Expected:\n" + savedExpected + "\n Found:\n" + savedActual);
        }

        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
