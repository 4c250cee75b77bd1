package app.dialogs;

import app.events.Action;

/**
 * The driver's request on the documents and settings screens, with its data (an image source when obtaining an image).
 */
public final class QueryResult extends Action {
    public QueryResult(Enum action, Object data) {
        super(action, data);
    }
}
