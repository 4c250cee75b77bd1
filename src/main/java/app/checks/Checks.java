/*
 * Throws a message-less NullPointerException on a null value and does nothing otherwise.
 */
package app.checks;

/** Null checks. */
public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
