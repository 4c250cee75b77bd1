package config;

/** Holds the shared config instance. */
public final class SharedHolder {
    public final Object target;

    public SharedHolder(Object target) {
        this.target = target;
    }
}
