package app.model;

/** The stored entry of a alert slot, as its holder's lookup reads it. */
public final class Alert {
    public final Object value;

    public Alert(Object value) {
        this.value = value;
    }
}
