package sqlite;

/** A SQL query with its arguments bound as parameters. */
public final class SqlQuery {
    public final String sql;
    public final Object[] args;

    public SqlQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }
}
