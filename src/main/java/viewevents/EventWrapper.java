package viewevents;

import app.view.StateEvent;

/** Another screen's event (its kind and data), sent to a view inside a CUSTOM event. */
public final class EventWrapper extends StateEvent {
    public EventWrapper(Enum type, Object data) {
        super(type, data);
    }
}
