/*
 * Throws IllegalStateException with the given message, so the call never returns normally.
 */
package plugins;

/** Throws for broken state. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
