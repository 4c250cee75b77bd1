package library;

import app.events.Action;

/** An action on a list: its type and the item it is about. */
public final class ListAction extends Action {
    public ListAction(Enum type, Object data) {
        super(type, data);
    }
}
