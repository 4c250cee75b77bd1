/*
 * StateEvent subclass that only passes its event and payload upward.
 */
package app.events;

import app.presentation.StateEvent;

public final class VehiclePhotoStateEvent extends StateEvent {
    public VehiclePhotoStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
