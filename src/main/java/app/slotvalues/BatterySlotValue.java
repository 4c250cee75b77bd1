package app.slotvalues;

/** The stored entry of a battery slot, as its holder's lookup reads it. */
public final class BatterySlotValue {
    public final Object value;

    public BatterySlotValue(Object value) {
        this.value = value;
    }
}
