package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the booking slots: its lookup reads a stored Booking by key. */
public final class BookingSlotHolder extends TaggedHolder {
    public BookingSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
