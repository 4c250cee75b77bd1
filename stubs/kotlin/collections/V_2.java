// Stand-in for Kotlin's SetsKt (obfuscated name kotlin.collections.V_2): d() is mutableSetOf(element).
package kotlin.collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class V_2 {
    private V_2() {
    }

    public static <T> Set<T> d(T element) {
        Set<T> set = new LinkedHashSet<>();
        set.add(element);
        return set;
    }
}
