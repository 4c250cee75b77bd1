package app.model;

/** The stored entry of a quote slot, as its holder's lookup reads it. */
public final class Quote {
    public final Object value;

    public Quote(Object value) {
        this.value = value;
    }
}
