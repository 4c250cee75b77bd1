package app.format;

/** Holds a provider account store for the credit screen; kind is kept as given. */
public final class CreditFormatter {
    public final Object store;
    public final int kind;

    public CreditFormatter(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
