package app.queries;

/**
 * A store request a screen makes.
 */
public enum StoreQuery {
}
