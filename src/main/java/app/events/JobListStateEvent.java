/*
 * Thin StateEvent subclass whose constructor just relays the event and value.
 */
package app.events;

import app.presentation.StateEvent;

public final class JobListStateEvent extends StateEvent {
    public JobListStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
