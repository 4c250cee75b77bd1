package app.util;

/** The session graph's name for Guard: fails fast on a dependency that was not provided. */
public final class Checks {
    private Checks() {
    }

    public static void check(Object value) {
        Guard.check(value);
    }
}
