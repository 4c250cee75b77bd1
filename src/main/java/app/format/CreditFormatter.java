package app.format;

/** Holds a provider account store for the credit screen; kind is kept as given. */
public final class CreditFormatter {
    public final Object store;
    public final int kind;
    /** The account loader over the store, when it is the Rahal account store. */
    public final Object loader;

    public CreditFormatter(Object store, int kind) {
        this.store = store;
        this.kind = kind;
        this.loader = store instanceof app.doh.RahalAccountStore
                ? new registry.RahalAccountLoader((app.doh.RahalAccountStore) store) : null;
    }
}
