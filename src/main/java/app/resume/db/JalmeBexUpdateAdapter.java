package app.resume.db;

import w0.w_2;

/**
 * Sixteen placeholders: 15 SET values, then the WHERE id, so the id itself may change. A
 * conflicting id aborts the statement.
 */
public final class JalmeBexUpdateAdapter extends w0.j_2 {
    @Override
    public final String b() {
        return "UPDATE OR ABORT `saved_resume_table` SET `id` = ?,`filePath` = ?,`academicRecords` = ?,`achievements` = ?,`certificates` = ?,`dateSaved` = ?,`experienceType` = ?,`freshExperience` = ?,`hobbies` = ?,`interests` = ?,`labourExperience` = ?,`languages` = ?,`personalInfo` = ?,`professionalExperience` = ?,`skills` = ? WHERE `id` = ?";
    }

    public JalmeBexUpdateAdapter(w_2 database) {
        super(database);
    }
}
