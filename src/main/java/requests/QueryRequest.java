package requests;

import app.events.Action;

/** A screen's request to pick something, with its kind and an optional value. */
public final class QueryRequest extends Action {
    public final QueryKind kind;

    public QueryRequest(QueryKind kind, Object data) {
        super(kind, data);
        this.kind = kind;
    }
}
