package app.events;

import app.presentation.StateEvent;

/** A VehiclePhotoViewEvent with its payload; the value type expected for each key is unchecked. */
public final class VehiclePhotoViewEventMessage extends StateEvent {
    public VehiclePhotoViewEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
