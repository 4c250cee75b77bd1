package app.sql;

/** An SQL query: its text, and the binding of its arguments to a statement (Room's SupportSQLiteQuery). */
public interface SqlQuery {
    String getValue();

    void onStatement(SqlStatement statement);
}
