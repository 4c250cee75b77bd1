package functions;

/** Decides whether a value passes. */
public interface Listener {
    boolean test(Object value);
}
