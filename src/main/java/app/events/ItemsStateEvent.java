/*
 * Passes the event constant and payload straight to StateEvent's constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class ItemsStateEvent extends StateEvent {
    public ItemsStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
