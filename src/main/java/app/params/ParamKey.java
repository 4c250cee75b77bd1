package app.params;

/**
 * A param of a list request.
 */
public enum ParamKey {
}
