package app.util;

import java.util.Objects;

/** Equality checks of tracked events. */
public final class Comparisons {
    private Comparisons() {
    }

    /** Equal objects; with ignoreCase, texts are compared without case. */
    public static boolean areEqual(Object first, Object second, boolean ignoreCase) {
        if (ignoreCase && first instanceof String && second instanceof String) {
            return ((String) first).equalsIgnoreCase((String) second);
        }
        return Objects.equals(first, second);
    }

    public static boolean sameValue(String first, String second) {
        return Objects.equals(first, second);
    }
}
