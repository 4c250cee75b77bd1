package app.events;

import app.presentation.StateEvent;

/** What the vehicle form's logic tells its controller: a VehiclePhotoEvent kind and its data. */
public final class VehicleFormEvent extends StateEvent {
    public VehicleFormEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
