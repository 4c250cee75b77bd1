package util;

/** Flags of value comparisons; none are set. */
public final class ValueUtils {
    public static int flags;

    private ValueUtils() {
    }
}
