package streamchecks;

import java.util.Objects;

/** Argument checks of the stream operators. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
