/*
 * Maps a draft record onto an INSERT OR REPLACE for the draft table, so saving a draft whose id is
 * already stored overwrites that row rather than adding a second one.
 */
package app.resume.db;

import app.record.CvRecord;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DraftResumeInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The fourteen columns and fourteen placeholders must stay in the same order as the bind
        // positions below.
        return "INSERT OR REPLACE INTO `draft_resume_table` (`id`,`academicRecords`,`achievements`,`certificates`,`dateSaved`,`experienceType`,`freshExperience`,`hobbies`,`interests`,`labourExperience`,`languages`,`personalInfo`,`professionalExperience`,`skills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the CvRecord's fields to the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        // Any object other than a CvRecord throws ClassCastException here, before a value is
        // bound.
        CvRecord record = (CvRecord) entityObj;
        // Position N fills the Nth listed column; for example, position 5 goes to dateSaved.
        // Moving a column in only one place writes values into the wrong fields.
        statement.bindString(1, record.id);
        statement.bindString(2, record.academicRecords);
        statement.bindString(3, record.achievements);
        statement.bindString(4, record.certificates);
        statement.bindString(5, record.dateSaved);
        statement.bindString(6, record.experienceType);
        statement.bindString(7, record.freshExperience);
        statement.bindString(8, record.hobbies);
        statement.bindString(9, record.interests);
        statement.bindString(10, record.labourExperience);
        statement.bindString(11, record.languages);
        statement.bindString(12, record.personalInfo);
        statement.bindString(13, record.professionalExperience);
        statement.bindString(14, record.skills);
    }

    public DraftResumeInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
