package app.queries;

/**
 * A done request a screen makes.
 */
public enum DoneQuery {
}
