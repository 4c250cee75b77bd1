package app.commands;

import app.presentation.StateEvent;

/** A StatusAction with its payload. */
public final class StatusEvent extends StateEvent {
    public StatusEvent(Enum event, Object value) {
        super(event, value);
    }
}
