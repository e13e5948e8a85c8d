/*
 * Holds what opening a SQLite helper needs: context, database name, open callback and the
 * no-backup choice; only the context and callback are null-checked.
 */
package sqlite;

import android.content.Context;

import checks.Checks;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;

public final class DatabaseConfiguration {

    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean useNoBackup;

    public DatabaseConfiguration(Context context, String name, Callback callback, boolean useNoBackup) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
    }
}
