/*
 * Null-tolerant emptiness check for collections.
 */
package util;

import java.util.Collection;

/** Collection checks. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        // Null short-circuits to false before isEmpty is called.
        return collection != null && !collection.isEmpty();
    }
}
