package app.state2;

import app.presentation.StateEvent;

/**
 * Progress event; type and payload pass unchanged to StateEvent.
 */
public final class ProgressEvent extends StateEvent {

    public ProgressEvent(Enum type, Object data) {
        super(type, data);
    }

}
