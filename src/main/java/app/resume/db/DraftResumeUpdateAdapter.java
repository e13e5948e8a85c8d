package app.resume.db;

import w0.w_2;

/**
 * Fifteen placeholders: 14 SET values, then the WHERE id, so a row's id can change. A clash aborts
 * the statement.
 */
public final class DraftResumeUpdateAdapter extends w0.j_2 {
    @Override
    public final String b() {
        return "UPDATE OR ABORT `draft_resume_table` SET `id` = ?,`academicRecords` = ?,`achievements` = ?,`certificates` = ?,`dateSaved` = ?,`experienceType` = ?,`freshExperience` = ?,`hobbies` = ?,`interests` = ?,`labourExperience` = ?,`languages` = ?,`personalInfo` = ?,`professionalExperience` = ?,`skills` = ? WHERE `id` = ?";
    }

    public DraftResumeUpdateAdapter(w_2 database) {
        super(database);
    }
}
