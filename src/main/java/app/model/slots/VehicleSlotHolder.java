package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the vehicle slots: its lookup reads a stored Vehicle by key. */
public final class VehicleSlotHolder extends TaggedHolder {
    public VehicleSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
