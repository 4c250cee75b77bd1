package app.commands;

import app.presentation.StateEvent;

/** A TripAction with its payload. */
public final class TripEvent extends StateEvent {
    public TripEvent(Enum event, Object value) {
        super(event, value);
    }
}
