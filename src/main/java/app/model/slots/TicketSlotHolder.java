package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the ticket slots: its lookup reads a stored Ticket by key. */
public final class TicketSlotHolder extends TaggedHolder {
    public TicketSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
