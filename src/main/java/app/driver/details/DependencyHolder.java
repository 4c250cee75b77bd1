package app.driver.details;

/** Holds one dependency of a screen (the recipient search's API, or the provider wrapping it); kind tells which. */
public final class DependencyHolder {
    public final Object value;
    public final int kind;

    public DependencyHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
