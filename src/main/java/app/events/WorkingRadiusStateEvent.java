/*
 * Relays an enum constant and value straight to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class WorkingRadiusStateEvent extends StateEvent {
    public WorkingRadiusStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
