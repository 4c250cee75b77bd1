/*
 * Relays an event constant and payload to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class TimeSettingsStateEvent extends StateEvent {
    public TimeSettingsStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
