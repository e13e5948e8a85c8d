package app.resume.db;

import android.database.Cursor;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w0.A_2;

/**
 * Reads every row of the query's cursor into a list of JalmeBex. An empty result gives an empty
 * list, never null.
 */
public final class JalmeBexQueryTask implements Callable {
    public final ResumeDaoImpl dao;

    public final A_2 query;

    public JalmeBexQueryTask(ResumeDaoImpl resumeDaoImpl, A_2 query) {
        this.dao = resumeDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _queryResult = this.dao.database.l(this.query);
        try {
            // Indices are looked up by name once before the loop, so the column order of the query
            // result does not matter.
            int _cursorIndexOfId = y0.a_2.a(_queryResult, "id");
            int _cursorIndexOfFilePath = y0.a_2.a(_queryResult, "filePath");
            int _cursorIndexOfAcademicRecords = y0.a_2.a(_queryResult, "academicRecords");
            int _cursorIndexOfAchievements = y0.a_2.a(_queryResult, "achievements");
            int _cursorIndexOfCertificates = y0.a_2.a(_queryResult, "certificates");
            int _cursorIndexOfDateSaved = y0.a_2.a(_queryResult, "dateSaved");
            int _cursorIndexOfExperienceType = y0.a_2.a(_queryResult, "experienceType");
            int _cursorIndexOfFreshExperience = y0.a_2.a(_queryResult, "freshExperience");
            int _cursorIndexOfHobbies = y0.a_2.a(_queryResult, "hobbies");
            int _cursorIndexOfInterests = y0.a_2.a(_queryResult, "interests");
            int _cursorIndexOfLabourExperience = y0.a_2.a(_queryResult, "labourExperience");
            int _cursorIndexOfLanguages = y0.a_2.a(_queryResult, "languages");
            int _cursorIndexOfPersonalInfo = y0.a_2.a(_queryResult, "personalInfo");
            int _cursorIndexOfProfessionalExperience = y0.a_2.a(_queryResult, "professionalExperience");
            int _cursorIndexOfSkills = y0.a_2.a(_queryResult, "skills");
            // getCount sizes the list up front, so adding every row needs no growth.
            ArrayList arrayList = new ArrayList(_queryResult.getCount());
            while (_queryResult.moveToNext()) {
                String tmpId = _queryResult.getString(_cursorIndexOfId);
                String tmpFilePath = _queryResult.getString(_cursorIndexOfFilePath);
                String tmpAcademicRecords = _queryResult.getString(_cursorIndexOfAcademicRecords);
                String tmpAchievements = _queryResult.getString(_cursorIndexOfAchievements);
                String tmpCertificates = _queryResult.getString(_cursorIndexOfCertificates);
                String tmpDateSaved = _queryResult.getString(_cursorIndexOfDateSaved);
                String tmpExperienceType = _queryResult.getString(_cursorIndexOfExperienceType);
                String tmpFreshExperience = _queryResult.getString(_cursorIndexOfFreshExperience);
                String tmpHobbies = _queryResult.getString(_cursorIndexOfHobbies);
                String tmpInterests = _queryResult.getString(_cursorIndexOfInterests);
                String tmpLabourExperience = _queryResult.getString(_cursorIndexOfLabourExperience);
                String tmpLanguages = _queryResult.getString(_cursorIndexOfLanguages);
                String tmpPersonalInfo = _queryResult.getString(_cursorIndexOfPersonalInfo);
                String tmpProfessionalExperience = _queryResult.getString(_cursorIndexOfProfessionalExperience);
                String tmpSkills = _queryResult.getString(_cursorIndexOfSkills);
                // Arguments follow the table's column order with filePath second. Swapping two
                // string arguments would still compile and put fields in the wrong slots.
                JalmeBex obj = new JalmeBex(tmpId, tmpFilePath, tmpAcademicRecords, tmpAchievements, tmpCertificates, tmpDateSaved, tmpExperienceType, tmpFreshExperience, tmpHobbies, tmpInterests, tmpLabourExperience, tmpLanguages, tmpPersonalInfo, tmpProfessionalExperience, tmpSkills);
                arrayList.add(obj);
            }
            return arrayList;
        } finally {
            // The cursor is closed even when a read or the constructor throws.
            _queryResult.close();
        }
    }

    /**
     * query.f() is tied to collection of this task, not to call(), so call() can run more than
     * once on the same query.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }
}
