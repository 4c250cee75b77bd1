package app.text;

/**
 * Joins texts for messages and labels.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** The parts one after another; a null part prints as "null". */
    public static String joinAll(String... parts) {
        return Strings.format((Object[]) parts);
    }

    /** first, separator and second one after another. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The text after the prefix, or null for a null text. */
    public static String prefixed(String prefix, String text) {
        return text == null ? null : prefix + text;
    }
}
