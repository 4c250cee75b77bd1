package app.slotvalues;

/** The stored entry of a vehicle slot, as its holder's lookup reads it. */
public final class VehicleSlotValue {
    public final Object value;

    public VehicleSlotValue(Object value) {
        this.value = value;
    }
}
