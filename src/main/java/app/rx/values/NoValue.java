package app.rx.values;

/**
 * The marker a source emits in place of a missing value.
 */
public enum NoValue {
    INSTANCE
}
