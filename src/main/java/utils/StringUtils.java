package utils;

import java.util.Collection;
import java.util.function.Function;

/**
 * Text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Each item as the mapping prints it, joined by the separator. */
    public static String join(Collection items, String separator, Function mapping) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(mapping.apply(item));
        }
        return text.toString();
    }

    /** Each item as the mapping gives it, in the collection's order. */
    public static java.util.List mapAll(Collection items, Function mapping) {
        java.util.List mapped = new java.util.ArrayList(items.size());
        for (Object item : items) {
            mapped.add(mapping.apply(item));
        }
        return mapped;
    }

    /** True when the text has a character other than whitespace. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
