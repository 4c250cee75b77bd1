package app.prompts;

import app.events.Action;

/**
 * The driver's choice in a prompt dialog, with its data.
 */
public final class DialogEvent extends Action {
    public DialogEvent(Enum action, Object data) {
        super(action, data);
    }
}
