package app.slotvalues;

/** The stored entry of a plate slot, as its holder's lookup reads it. */
public final class PlateSlotValue {
    public final Object value;

    public PlateSlotValue(Object value) {
        this.value = value;
    }
}
