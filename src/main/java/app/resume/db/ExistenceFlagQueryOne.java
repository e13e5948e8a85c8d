/*
 * Runs a prepared query and turns the first column of its first row into a Boolean, closing the
 * cursor on every path.
 */
package app.resume.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class ExistenceFlagQueryOne implements Callable {
    public final ResumeDaoImpl dao;

    public final RoomSQLiteQuery query;

    public ExistenceFlagQueryOne(ResumeDaoImpl resumeDaoImpl, RoomSQLiteQuery query) {
        this.dao = resumeDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor _queryResult = this.dao.database.query(this.query);
        try {
            // A non-zero value such as 1 gives TRUE and 0 gives FALSE; a result with no rows also
            // gives FALSE.
            if (_queryResult.moveToFirst()) {
                boolean exists = false;
                if (_queryResult.getInt(0) != 0) {
                    exists = true;
                }
                Boolean result = Boolean.valueOf(exists);
                _queryResult.close();
                return result;
            }
            Boolean noRow = Boolean.FALSE;
            _queryResult.close();
            return noRow;
        } catch (Throwable t) {
            _queryResult.close();
            throw t;
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this object is garbage collected, so the
        // query stays usable across repeated call() runs.
        this.query.release();
    }
}
