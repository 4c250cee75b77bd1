package strings;

/** Cuts texts to a length limit. */
public final class TextLimits {
    private TextLimits() {
    }

    /** The first max characters of text, or text itself when it is no longer. */
    public static String truncate(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max);
    }
}
