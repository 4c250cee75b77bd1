package app.queries;

/**
 * A request request a screen makes.
 */
public enum RequestQuery {
}
