package app.cards;

import app.events.Action;

/** A card form action: its key with its value. */
public final class ActionEvent extends Action {
    public ActionEvent(Enum key, Object data) {
        super(key, data);
    }
}
