/*
 * Query holder whose getSql returns the stored value as a String and whose bindTo binds nothing;
 * getSql needs the String constructor, since a DisplayMetrics value fails the cast.
 */
package sqlite;

import android.util.DisplayMetrics;

import checks.Checks;

public final class StringQuery implements BitmapLoader {

    public final Object value;

    public StringQuery(String query) {
        Checks.checkParameter(query, "query");
        value = query;
    }

    public StringQuery(DisplayMetrics displayMetrics) {
        value = displayMetrics;
    }

    @Override
    public final String getSql() {
        return (String) value;
    }

    @Override
    public final void bindTo(SqliteProgram statement) {
    }
}
