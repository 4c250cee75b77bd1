package app.model;

/** The stored entry of a ticket slot, as its holder's lookup reads it. */
public final class Ticket {
    public final Object value;

    public Ticket(Object value) {
        this.value = value;
    }
}
