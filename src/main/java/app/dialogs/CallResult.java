package app.dialogs;

import app.events.Action;

/**
 * The driver's choice in the call warning dialog, with its data.
 */
public final class CallResult extends Action {
    public CallResult(Enum action, Object data) {
        super(action, data);
    }
}
