package app.storage;

/**
 * A store of the session database as a binding (kind 1 feeds the chat provider). Its type is not
 * known from the graph's readers, so get() reports the kind.
 */
public final class DatabaseBinder implements Kg.c_2<Object> {
    public final Database database;
    public final int kind;

    public DatabaseBinder(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Session binding DatabaseBinder/" + kind + " has no known product");
    }
}
