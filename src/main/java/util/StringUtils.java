package util;

/** Text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null for null or blank text, else the text itself. */
    public static String nullIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
