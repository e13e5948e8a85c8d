package app.resume.db;

import resumedata.CvRecord;
import w0.w_2;

/**
 * With INSERT OR REPLACE, writing a draft whose id already exists replaces that whole row instead
 * of failing.
 */
public final class DraftResumeInsertionAdapter extends w0.k_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `draft_resume_table` (`id`,`academicRecords`,`achievements`,`certificates`,`dateSaved`,`experienceType`,`freshExperience`,`hobbies`,`interests`,`labourExperience`,`languages`,`personalInfo`,`professionalExperience`,`skills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the CvRecord's fields to the insert statement.
    @Override
    public final void d(B0.n_2 statement, Object entityObj) {
        // Bind positions 1 to 14 must follow the column order in b(). Any object that is not a
        // CvRecord fails here with ClassCastException.
        CvRecord record = (CvRecord) entityObj;
        statement.j(1, record.id);
        statement.j(2, record.academicRecords);
        statement.j(3, record.achievements);
        statement.j(4, record.certificates);
        statement.j(5, record.dateSaved);
        statement.j(6, record.experienceType);
        statement.j(7, record.freshExperience);
        statement.j(8, record.hobbies);
        statement.j(9, record.interests);
        statement.j(10, record.labourExperience);
        statement.j(11, record.languages);
        statement.j(12, record.personalInfo);
        statement.j(13, record.professionalExperience);
        statement.j(14, record.skills);
    }

    public DraftResumeInsertionAdapter(w_2 database) {
        super(database);
    }
}
