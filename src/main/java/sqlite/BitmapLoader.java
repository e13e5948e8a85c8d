package sqlite;

/** A query that StringQuery gives: its SQL text and the binding of its arguments. */
public interface BitmapLoader {
    String getSql();

    void bindTo(SqliteProgram statement);
}
