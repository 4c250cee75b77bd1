package app.queries;

/**
 * A client request a screen makes.
 */
public enum ClientQuery {
}
