// Stand-in for Kotlin's LazyKt (obfuscated name Vh.n_2): b is lazy(initializer).
package Vh;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    public static <T> x_2<T> b(Function0<? extends T> initializer) {
        return new x_2<>(initializer);
    }
}
