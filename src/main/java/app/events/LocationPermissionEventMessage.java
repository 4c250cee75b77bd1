package app.events;

import app.presentation.StateEvent;

/** A LocationPermissionEvent with its payload; the value type expected for each key is unchecked. */
public final class LocationPermissionEventMessage extends StateEvent {
    public LocationPermissionEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
