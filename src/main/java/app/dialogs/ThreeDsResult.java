package app.dialogs;

import app.events.Action;

/**
 * The driver's action during 3-D Secure checking, with its data.
 */
public final class ThreeDsResult extends Action {
    public ThreeDsResult(Enum action, Object data) {
        super(action, data);
    }
}
