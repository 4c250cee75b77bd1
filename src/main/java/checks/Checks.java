/*
 * Both checks return their argument unchanged, or throw NullPointerException on null.
 */
package checks;

/** Preconditions for what dependency providers hand out. */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /**
     * Same check and message as checkNotNull, under a second name.
     */
    public static <T> T requireValue(T value) {
        return checkNotNull(value);
    }
}
