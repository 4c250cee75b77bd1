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

    /** True for text with at least one character. */
    public static boolean hasContent(String text) {
        return text != null && !text.isEmpty();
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

    /** The message the parser reads from the bytes. */
    public static messaging.IncomingMessage parse(byte[] bytes, app.data.MessageParser parser) throws java.io.IOException {
        return parser.parse(bytes);
    }

    /** The bytes of a Base64 text. */
    public static byte[] decode(String text) {
        return java.util.Base64.getDecoder().decode(text);
    }

    /** orCreate under the name the cipher suite lookup uses. */
    public static Object orCompute(Object value, Object factory) {
        return orCreate(value, factory);
    }

    /** orCreate under the name the item-key table uses. */
    public static Object getOrInit(Object value, Object factory) {
        return orCreate(value, factory);
    }

    /** The value, or what the factory makes when it is null. */
    public static Object orCreate(Object value, Object factory) {
        if (value != null) {
            return value;
        }
        try {
            return qh.RxBridge.call(factory);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    /** Whether the list holds an element equal to value; a null list holds nothing. */
    public static boolean contains(List list, Object value) {
        return list != null && list.contains(value);
    }

    /** The text with its surrounding blanks trimmed, an empty text for null. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** True for a list with at least one item. */
    public static boolean hasItems(List list) {
        return list != null && !list.isEmpty();
    }
}
