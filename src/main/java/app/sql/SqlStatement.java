package app.sql;

/** A compiled SQL statement that a query binds its arguments to (Room's SupportSQLiteProgram). */
public interface SqlStatement {
}
