/*
 * Maps a JalmeBex onto an INSERT OR REPLACE for the saved table, so a second save with the same id
 * replaces the stored row. Its statement has one more column than the draft insert.
 */
package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class JalmeBexInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Fifteen columns with fifteen placeholders; the list matches the draft insert, with
        // filePath added after id.
        return "INSERT OR REPLACE INTO `saved_resume_table` (`id`,`filePath`,`academicRecords`,`achievements`,`certificates`,`dateSaved`,`experienceType`,`freshExperience`,`hobbies`,`interests`,`labourExperience`,`languages`,`personalInfo`,`professionalExperience`,`skills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the JalmeBex's fields to the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        // Positions 1 to 15 follow the column list in b(). filePath sits at 2, shifting the rest
        // by one against the draft adapter. A non-JalmeBex throws ClassCastException.
        JalmeBex resume = (JalmeBex) entityObj;
        statement.bindString(1, resume.id);
        statement.bindString(2, resume.filePath);
        statement.bindString(3, resume.academicRecords);
        statement.bindString(4, resume.achievements);
        statement.bindString(5, resume.certificates);
        statement.bindString(6, resume.dateSaved);
        statement.bindString(7, resume.experienceType);
        statement.bindString(8, resume.freshExperience);
        statement.bindString(9, resume.hobbies);
        statement.bindString(10, resume.interests);
        statement.bindString(11, resume.labourExperience);
        statement.bindString(12, resume.languages);
        statement.bindString(13, resume.personalInfo);
        statement.bindString(14, resume.professionalExperience);
        // Every column is declared NOT NULL in the table schema, so each of these fields needs a
        // value for the insert to succeed.
        statement.bindString(15, resume.skills);
    }

    public JalmeBexInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
