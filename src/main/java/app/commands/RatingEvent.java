package app.commands;

import app.presentation.StateEvent;

/** A RatingAction with its payload. */
public final class RatingEvent extends StateEvent {
    public RatingEvent(Enum event, Object value) {
        super(event, value);
    }
}
