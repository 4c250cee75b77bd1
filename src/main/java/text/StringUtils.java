/*
 * Static text helpers that join items through a function and test for non-whitespace content.
 */
package text;

import java.util.Iterator;
import java.util.function.Function;

/** Text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The items, each turned to text by the function, with the separator between them. */
    public static String join(Iterable items, String separator, Function toText) {
        StringBuilder text = new StringBuilder();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            text.append(toText.apply(it.next()));
            // Checked after appending so there is no trailing separator: a, b with ", " give "a,
            // b", and an empty iterable gives "".
            if (it.hasNext()) {
                text.append(separator);
            }
        }
        return text.toString();
    }

    /**
     * Null, empty or all-whitespace text gives false.
     */
    public static boolean hasText(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
