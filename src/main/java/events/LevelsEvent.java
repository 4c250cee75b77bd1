package events;

import app.presentation.StateEvent;

/** What the levels screen's logic tells its view; its type is a LevelsEventType. */
public final class LevelsEvent extends StateEvent {
    public LevelsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
