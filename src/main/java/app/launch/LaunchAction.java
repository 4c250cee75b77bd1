package app.launch;

import app.events.Action;

/** An action of the launch flow. */
public final class LaunchAction extends Action {

    public LaunchAction(Enum event, Object data) {
        super(event, data);
    }
}
