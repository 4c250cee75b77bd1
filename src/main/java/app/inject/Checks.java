package app.inject;

/** The injection checks of the session's screens. */
public final class Checks {
    private Checks() {
    }

    /** A provided value must not be null. */
    public static <T> T ensureNotNull(T value) {
        return java.util.Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
