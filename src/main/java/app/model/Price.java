package app.model;

/** The stored entry of a price slot, as its holder's lookup reads it. */
public final class Price {
    public final Object value;

    public Price(Object value) {
        this.value = value;
    }
}
