// Stand-in for the obfuscated text and list helpers (J9).
package J9;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** Same size and the callback finds each pair of items the same. */
    public static boolean listsEqual(List<?> a, List<?> b, DiffCallbackAdapter callback) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!callback.areItemsTheSame(i, i)) {
                return false;
            }
        }
        return true;
    }
}
