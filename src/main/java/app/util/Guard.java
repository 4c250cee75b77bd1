package app.util;

/** Fails fast on a dependency that was not provided. */
public final class Guard {
    private Guard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
