package app.resume.db;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import w0.w_2;

/**
 * With INSERT OR REPLACE, a saved resume whose id already exists overwrites that entire row,
 * filePath included, instead of failing.
 */
public final class JalmeBexInsertionAdapter extends w0.k_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `saved_resume_table` (`id`,`filePath`,`academicRecords`,`achievements`,`certificates`,`dateSaved`,`experienceType`,`freshExperience`,`hobbies`,`interests`,`labourExperience`,`languages`,`personalInfo`,`professionalExperience`,`skills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds the JalmeBex's fields to the insert statement.
    @Override
    public final void d(B0.n_2 statement, Object entityObj) {
        // Positions 1 to 15 follow the column list in b(). filePath sits at 2, shifting the rest
        // by one against the draft adapter. A non-JalmeBex throws ClassCastException.
        JalmeBex resume = (JalmeBex) entityObj;
        statement.j(1, resume.id);
        statement.j(2, resume.filePath);
        statement.j(3, resume.academicRecords);
        statement.j(4, resume.achievements);
        statement.j(5, resume.certificates);
        statement.j(6, resume.dateSaved);
        statement.j(7, resume.experienceType);
        statement.j(8, resume.freshExperience);
        statement.j(9, resume.hobbies);
        statement.j(10, resume.interests);
        statement.j(11, resume.labourExperience);
        statement.j(12, resume.languages);
        statement.j(13, resume.personalInfo);
        statement.j(14, resume.professionalExperience);
        statement.j(15, resume.skills);
    }

    public JalmeBexInsertionAdapter(w_2 database) {
        super(database);
    }
}
