/*
 * Throws NullPointerException with a fixed message when a component method's value is null;
 * otherwise returns the value.
 */
package app.common;

/** Fails early on a missing dependency. */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }
}
