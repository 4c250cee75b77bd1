package app.objects;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/** Object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The value, or the supplier's when it is null. */
    public static Object orElseGet(Object value, Supplier supplier) {
        return value != null ? value : supplier.get();
    }

    /** The items' texts (through the mapper) with the separator between them. */
    public static String join(List<?> items, String separator, Function mapper) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(mapper.apply(items.get(i)));
        }
        return text.toString();
    }
}
