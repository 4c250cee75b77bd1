package app.util;

import app.api.model.Event;
import app.model.EventPayload;

import java.util.HashMap;

/** Turns the backend's description of an analytics event into the event the app sends. */
public final class EventConverter {
    private EventConverter() {
    }

    public static EventPayload convert(Event event) {
        return new EventPayload(event.name, event.params == null ? new HashMap<>() : new HashMap<>(event.params));
    }
}
