package app.util;

import app.model.PayloadCodec;

import java.io.IOException;

/** Text helpers. */
public final class StringUtils {
    /** The text without surrounding white space, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The sixteen hex digits, lower case. */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    /** Reads a stored text with its codec; a null text reads as null. */
    public static Object deserialize(String text, PayloadCodec codec) throws IOException {
        return text == null ? null : codec.decode(text);
    }

    /** Trimmed text, or null when nothing is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /** True for a non-empty text of digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Keeps a phone number or address left to right inside right-to-left text. */
    public static String format(String text) {
        return text == null ? null : "\u202A" + text + "\u202C";
    }

    /** True for a collection with at least one item. */
    public static boolean isNonEmpty(java.util.Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** True for a text with at least one character that is not white space. */
    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** True for a null or empty collection. */
    public static boolean isNullOrEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** True for a text with at least one character that is not white space. */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** An address as shown: trimmed and kept left to right, or null when it has no text. */
    public static String formatAddress(String address) {
        String trimmed = normalize(address);
        return trimmed == null ? null : format(trimmed);
    }

    /** The value, or a new one from the supplier when there is none yet. */
    public static Object getOrCreate(Object value, java.util.function.Supplier supplier) {
        return value != null ? value : supplier.get();
    }

    /** The text, or null when it is null or empty. */
    public static String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The phone number as the formatter lays it out while typed; as given with no formatter. */
    public static String formatPhone(com.google.i18n.phonenumbers.AsYouTypeFormatter formatter, String phone) {
        if (formatter == null) {
            return phone;
        }
        formatter.clear();
        String formatted = phone;
        for (char c : phone.toCharArray()) {
            formatted = formatter.inputDigit(c);
        }
        return formatted;
    }
}
