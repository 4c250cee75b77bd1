package app.events;

/** A request from a screen's view with its data; its kind is also read as type. */
public class QueryResult extends Action {
    public final Enum type;

    public QueryResult(Enum type, Object data) {
        super(type, data);
        this.type = type;
    }
}
