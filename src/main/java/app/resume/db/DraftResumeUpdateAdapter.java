/*
 * Holds the UPDATE text for draft rows; it has no bind method, so whoever executes it fills every
 * placeholder.
 */
package app.resume.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DraftResumeUpdateAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // There are fifteen placeholders: 1 to 14 set the columns, and 15 is the id that picks the
        // row.
        return "UPDATE OR ABORT `draft_resume_table` SET `id` = ?,`academicRecords` = ?,`achievements` = ?,`certificates` = ?,`dateSaved` = ?,`experienceType` = ?,`freshExperience` = ?,`hobbies` = ?,`interests` = ?,`labourExperience` = ?,`languages` = ?,`personalInfo` = ?,`professionalExperience` = ?,`skills` = ? WHERE `id` = ?";
    }

    public DraftResumeUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
