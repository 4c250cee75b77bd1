package strings;

/**
 * String building helpers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The prefix followed by the number, e.g. concat(7, "Unknown visibility ") gives "Unknown visibility 7". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
