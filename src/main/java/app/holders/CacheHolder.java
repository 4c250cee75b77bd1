package app.holders;

/** Holds a cache object. */
public final class CacheHolder {
    public final Object cache;

    public CacheHolder(Object cache) {
        this.cache = cache;
    }
}
