// Stand-in for Kotlin's SynchronizedLazyImpl (obfuscated name Vh.x_2): the value is made once, on first read.
package Vh;

import kotlin.jvm.functions.Function0;

public final class x_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public x_2(Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
