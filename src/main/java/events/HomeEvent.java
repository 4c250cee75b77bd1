package events;

import app.presentation.StateEvent;

/** What the main screen's logic tells its view; its type is a HomeEventType. */
public final class HomeEvent extends StateEvent {
    public HomeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
