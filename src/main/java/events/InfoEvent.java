package events;

import app.presentation.StateEvent;

/** An event of the info screen (it reacts to none). */
public final class InfoEvent extends StateEvent {
    public InfoEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
