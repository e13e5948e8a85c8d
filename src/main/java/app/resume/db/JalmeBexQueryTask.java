/*
 * Turns the rows of a prepared query over the saved table into JalmeBex objects. The DAO hands an
 * instance to Room's LiveData, which can call call() more than once, so the query stays alive
 * until finalize() returns it to Room's pool. Each call opens its own cursor, finds every column's
 * index once, builds the list, and closes the cursor.
 */
package app.resume.db;

import android.database.Cursor;

import com.ai.resumemaker.cvmaker.room.data.JalmeBex;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Reads every row of the query's cursor into a list of JalmeBex. An empty result gives an empty
 * list, never null.
 */
public final class JalmeBexQueryTask implements Callable {
    /**
     * Supplies the database the query runs against.
     */
    public final ResumeDaoImpl dao;

    /**
     * Set once at construction and reused by every call(); it goes back to the pool only in
     * finalize().
     */
    public final RoomSQLiteQuery query;

    public JalmeBexQueryTask(ResumeDaoImpl resumeDaoImpl, RoomSQLiteQuery query) {
        this.dao = resumeDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each call opens a fresh cursor, and the finally block closes it even when a column
        // lookup or a read throws.
        Cursor _queryResult = this.dao.database.query(this.query);
        try {
            // Indices are resolved by name before the loop, so the column order of SELECT * does
            // not matter. A missing column throws IllegalArgumentException, and no list is
            // returned.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_queryResult, "id");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_queryResult, "filePath");
            int _cursorIndexOfAcademicRecords = CursorUtil.getColumnIndexOrThrow(_queryResult, "academicRecords");
            int _cursorIndexOfAchievements = CursorUtil.getColumnIndexOrThrow(_queryResult, "achievements");
            int _cursorIndexOfCertificates = CursorUtil.getColumnIndexOrThrow(_queryResult, "certificates");
            int _cursorIndexOfDateSaved = CursorUtil.getColumnIndexOrThrow(_queryResult, "dateSaved");
            int _cursorIndexOfExperienceType = CursorUtil.getColumnIndexOrThrow(_queryResult, "experienceType");
            int _cursorIndexOfFreshExperience = CursorUtil.getColumnIndexOrThrow(_queryResult, "freshExperience");
            int _cursorIndexOfHobbies = CursorUtil.getColumnIndexOrThrow(_queryResult, "hobbies");
            int _cursorIndexOfInterests = CursorUtil.getColumnIndexOrThrow(_queryResult, "interests");
            int _cursorIndexOfLabourExperience = CursorUtil.getColumnIndexOrThrow(_queryResult, "labourExperience");
            int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_queryResult, "languages");
            int _cursorIndexOfPersonalInfo = CursorUtil.getColumnIndexOrThrow(_queryResult, "personalInfo");
            int _cursorIndexOfProfessionalExperience = CursorUtil.getColumnIndexOrThrow(_queryResult, "professionalExperience");
            int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_queryResult, "skills");
            // The capacity is the row count; for example, 3 rows give capacity 3, so the list
            // never grows while filling.
            ArrayList arrayList = new ArrayList(_queryResult.getCount());
            // A new cursor sits before its first row, so the first moveToNext lands on row 0; with
            // 3 rows the body runs three times and the fourth call returns false.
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
                // All fifteen arguments are Strings, so passing two of them in swapped order would
                // still compile; the order must match the JalmeBex constructor's parameters.
                JalmeBex obj = new JalmeBex(tmpId, tmpFilePath, tmpAcademicRecords, tmpAchievements, tmpCertificates, tmpDateSaved, tmpExperienceType, tmpFreshExperience, tmpHobbies, tmpInterests, tmpLabourExperience, tmpLanguages, tmpPersonalInfo, tmpProfessionalExperience, tmpSkills);
                arrayList.add(obj);
            }
            // The cursor is already exhausted here, and the finally block still closes it before
            // the list reaches the caller.
            return arrayList;
        } finally {
            _queryResult.close();
        }
    }

    @Override
    public final void finalize() {
        // Released here rather than in call() because LiveData may run call() again after each
        // change to the saved table.
        this.query.release();
    }
}
