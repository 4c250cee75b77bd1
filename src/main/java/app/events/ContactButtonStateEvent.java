/*
 * A StateEvent subclass that only hands its event constant and value upward.
 */
package app.events;

import app.presentation.StateEvent;

public final class ContactButtonStateEvent extends StateEvent {
    public ContactButtonStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
