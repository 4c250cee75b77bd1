/*
 * Relays the event and untyped value to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class PreorderStateEvent extends StateEvent {
    public PreorderStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
