package app.slotvalues;

/** The stored entry of a fuel slot, as its holder's lookup reads it. */
public final class FuelSlotValue {
    public final Object value;

    public FuelSlotValue(Object value) {
        this.value = value;
    }
}
