/*
 * Passes the event constant and value straight up to StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class RecipientSearchStateEvent extends StateEvent {
    public RecipientSearchStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
