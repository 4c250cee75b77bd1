/*
 * notNull returns its argument, or throws NullPointerException with no message on null.
 */
package checks;

/** Argument checks. */
public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
