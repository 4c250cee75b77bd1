/*
 * Relays an enum constant and untyped value to StateEvent without extra fields.
 */
package app.events;

import app.presentation.StateEvent;

public final class LocationPermissionStateEvent extends StateEvent {
    public LocationPermissionStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
