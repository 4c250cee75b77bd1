package app.state2;

import app.presentation.StateEvent;

/**
 * Confirm event; type and payload pass unchanged to StateEvent.
 */
public final class ConfirmEvent extends StateEvent {

    public ConfirmEvent(Enum type, Object data) {
        super(type, data);
    }

}
