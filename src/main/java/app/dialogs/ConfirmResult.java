package app.dialogs;

import app.events.Action;

/**
 * The driver's confirmation, with its data.
 */
public final class ConfirmResult extends Action {
    public ConfirmResult(Enum action, Object data) {
        super(action, data);
    }
}
