package app.toggles;

import app.events.Action;

/** A toggle screen's event: a ToggleEventType and its data. */
public final class ToggleEvent extends Action {
    public ToggleEvent(Enum type, Object data) {
        super(type, data);
    }
}
