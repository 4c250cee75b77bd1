package app.params;

/**
 * A sort of a list request.
 */
public enum SortKey {
}
