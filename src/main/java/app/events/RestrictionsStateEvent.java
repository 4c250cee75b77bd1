/*
 * Relays an enum constant and untyped payload to StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class RestrictionsStateEvent extends StateEvent {
    public RestrictionsStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
