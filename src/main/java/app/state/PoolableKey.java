package app.state;

/**
 * A key kept in a pool for reuse.
 */
public interface PoolableKey {
}
