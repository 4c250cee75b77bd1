// Stand-in for Kotlin's CollectionsKt (obfuscated name kotlin.collections.x_2): b() is listOf(element).
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> b(T element) {
        return Collections.singletonList(element);
    }
}
