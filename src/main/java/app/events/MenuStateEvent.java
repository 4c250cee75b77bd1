/*
 * Hands the event constant and payload directly to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class MenuStateEvent extends StateEvent {
    public MenuStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
