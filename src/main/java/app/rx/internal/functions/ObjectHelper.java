/*
 * Rejects null references: requireNonNull throws NullPointerException with the given message, or
 * returns the same object.
 */
package app.rx.internal.functions;

/**
 * Null checks of the reactive layer.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
