/*
 * Chains a second Single after the source: the source's value goes through the mapper, and the
 * Single built from the mapper's result decides this binder's value or error.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import reactive.Binder;

/** Follows the single the function makes from the source's value. */
public final class FlatMappedBinder extends Binder {
    public final qh.r_2<Object> source;
    public final Object mapper;
    public final int kind;

    public FlatMappedBinder(qh.r_2<Object> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        // RxBridge.fn adapts the mapper once per build, and RxBridge.single turns each result into
        // a Single that flatMap subscribes to.
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(mapper);
        return source.rx().flatMap(v -> qh.RxBridge.single(f.apply(v)));
    }
}
