package app.dialogs;

import app.events.Action;

/**
 * The driver's answer to a success dialog, with its data.
 */
public final class SuccessResult extends Action {
    public SuccessResult(Enum action, Object data) {
        super(action, data);
    }
}
