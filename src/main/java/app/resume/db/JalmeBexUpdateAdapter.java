/*
 * Holds the UPDATE text for the saved table; with no bind method, the caller fills every
 * placeholder.
 */
package app.resume.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class JalmeBexUpdateAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Sixteen placeholders: 1 to 15 set the columns, starting with id and filePath, and 16 is
        // the id in WHERE.
        return "UPDATE OR ABORT `saved_resume_table` SET `id` = ?,`filePath` = ?,`academicRecords` = ?,`achievements` = ?,`certificates` = ?,`dateSaved` = ?,`experienceType` = ?,`freshExperience` = ?,`hobbies` = ?,`interests` = ?,`labourExperience` = ?,`languages` = ?,`personalInfo` = ?,`professionalExperience` = ?,`skills` = ? WHERE `id` = ?";
    }

    public JalmeBexUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
