package app.events2;

import app.events.Action;

/** An event of the call screens. */
public final class CallEvent extends Action {

    public CallEvent(Enum event, Object data) {
        super(event, data);
    }
}
