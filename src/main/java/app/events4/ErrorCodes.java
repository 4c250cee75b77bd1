package app.events4;

import app.events.Action;

/**
 * A profile error event: the profile action that failed, with its data.
 */
public final class ErrorCodes extends Action {
    public ErrorCodes(Enum key, Object data) {
        super(key, data);
    }
}
