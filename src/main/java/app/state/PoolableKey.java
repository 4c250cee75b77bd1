package app.state;

/** A key kept in a holder's pool for reuse. */
public interface PoolableKey {
}
