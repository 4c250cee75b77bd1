package appcontext;

/** Holds the account's cache component (a cache.CacheComponent). */
public final class CacheHolder {
    public Object component;
}
