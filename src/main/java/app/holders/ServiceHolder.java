package app.holders;

/**
 * Holds one service of the payment code; kind tells which one it is.
 */
public final class ServiceHolder {
    public final Object value;
    public final int kind;
    /** The account loader over the service, when it is the Fawry account store. */
    public final Object accountLoader;

    public ServiceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
        this.accountLoader = value instanceof app.doh.FawryAccountStore
                ? new registry.FawryAccountLoader((app.doh.FawryAccountStore) value) : null;
    }
}
