package app.model;

/** The stored entry of a booking slot, as its holder's lookup reads it. */
public final class Booking {
    public final Object value;

    public Booking(Object value) {
        this.value = value;
    }
}
