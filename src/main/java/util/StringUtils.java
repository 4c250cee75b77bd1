package util;

import java.util.List;

/** Text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null for null or blank text, else the text itself. */
    public static String nullIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** Two lists are equal when they have the same size and each pair of elements is equal by the comparison. */
    public static boolean listsEqual(List first, List second, EqualityWrapper equality) {
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (!equality.equal(first.get(i), second.get(i))) {
                return false;
            }
        }
        return true;
    }
}
