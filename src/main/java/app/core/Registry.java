package app.core;

/** One cached value with the key it was stored under; kind and shared tell which cache it is. */
public final class Registry {
    public final int kind;
    public final boolean shared;
    public Object key;
    public Object value;

    public Registry(int kind, boolean shared) {
        this.kind = kind;
        this.shared = shared;
    }
}
