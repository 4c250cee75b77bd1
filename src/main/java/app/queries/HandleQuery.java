package app.queries;

/**
 * A handle request a screen makes.
 */
public enum HandleQuery {
}
