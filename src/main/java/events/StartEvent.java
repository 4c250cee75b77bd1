package events;

import app.presentation.StateEvent;

/** What the start screen's logic tells its view; its type is a StartEventType. */
public final class StartEvent extends StateEvent {
    public StartEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
