package app.queries;

/**
 * A request a screen makes.
 */
public enum QueryMode {
}
