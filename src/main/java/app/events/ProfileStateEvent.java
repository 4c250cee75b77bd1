/*
 * Thin wrapper that hands event and payload to StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class ProfileStateEvent extends StateEvent {
    public ProfileStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
