package app.events2;

import app.events.Action;

/** An event of the logout dialog. */
public final class LogoutEvent extends Action {

    public LogoutEvent(Enum event, Object data) {
        super(event, data);
    }
}
