package app.holders;

/**
 * Holds one service of the payment code; kind tells which one it is.
 */
public final class ServiceHolder {
    public final Object value;
    public final int kind;

    public ServiceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
