package pool;

/** A reusable key/value entry. */
public final class PoolEntry {
    public Object key;
    public Object value;
}
