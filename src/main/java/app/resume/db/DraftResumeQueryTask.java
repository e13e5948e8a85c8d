/*
 * Runs a Room query through the DAO's database and turns each result row into a CvRecord built
 * from fourteen string columns, looked up by name in the order of COLUMNS.
 */
package app.resume.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.record.CvRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query's cursor into a list of CvRecord, as JalmeBexQueryTask does for the
 * saved CVs. An empty result gives an empty list.
 */
public final class DraftResumeQueryTask implements Callable<List<CvRecord>> {
    /**
     * Position k in this array feeds argument k of the CvRecord constructor below, so the two
     * orders must match. Swapping two names here swaps those fields in every record.
     */
    private static final String[] COLUMNS = {"id", "academicRecords", "achievements", "certificates", "dateSaved", "experienceType", "freshExperience", "hobbies", "interests", "labourExperience", "languages", "personalInfo", "professionalExperience", "skills"};

    public final ResumeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DraftResumeQueryTask(ResumeDaoImpl resumeDaoImpl, RoomSQLiteQuery query) {
        this.dao = resumeDaoImpl;
        this.query = query;
    }

    @Override
    public final List<CvRecord> call() {
        Cursor cursor = this.dao.database.query(this.query);
        try {
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                // Each name is resolved once, before any row is read. A column absent from the
                // result throws here.
                index[i] = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
            }
            ArrayList<CvRecord> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new CvRecord(cursor.getString(index[0]), cursor.getString(index[1]), cursor.getString(index[2]), cursor.getString(index[3]), cursor.getString(index[4]), cursor.getString(index[5]), cursor.getString(index[6]), cursor.getString(index[7]), cursor.getString(index[8]), cursor.getString(index[9]), cursor.getString(index[10]), cursor.getString(index[11]), cursor.getString(index[12]), cursor.getString(index[13])));
            }
            return list;
        } finally {
            // Closes the cursor whether the mapping returns or throws.
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // call never releases the query, so it is freed only here, when the task is collected.
        this.query.release();
    }
}
