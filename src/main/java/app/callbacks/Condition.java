package app.callbacks;

/** Decides whether a value passes. */
public interface Condition {
    boolean test(Object value);
}
