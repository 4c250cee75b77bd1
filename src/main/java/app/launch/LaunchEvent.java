package app.launch;

import app.events.Action;

/** An event of the launch screen. */
public final class LaunchEvent extends Action {

    public LaunchEvent(Enum event, Object data) {
        super(event, data);
    }
}
