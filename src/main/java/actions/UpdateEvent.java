package actions;

import app.events.Action;

/** An event of the app-update check: its action and the update found. */
public final class UpdateEvent extends Action {
    public UpdateEvent(Enum action, Object data) {
        super(action, data);
    }
}
