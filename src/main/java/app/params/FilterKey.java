package app.params;

/**
 * A filter of a list request.
 */
public enum FilterKey {
}
