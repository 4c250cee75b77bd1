package app.queries;

/**
 * A page request a screen makes.
 */
public enum PageQuery {
}
