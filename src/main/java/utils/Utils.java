package utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Small helpers of the screens. */
public final class Utils {
    private Utils() {
    }

    /** Maps each element of items, in order, into a new list. */
    public static List map(Collection items, Function mapper) {
        List result = new ArrayList<>(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
