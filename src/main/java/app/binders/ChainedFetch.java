/*
 * Adapts a binder into one that, once source succeeds, subscribes to the binder mapper makes of
 * its value and takes that binder's result.
 */
package app.binders;

import app.rx.Binder;
import io.reactivex.rxjava3.core.SingleObserver;
import qh.RxBridge;

/** Kind 0: the binder the mapper makes of this binder's value, followed (flatMap). */
public final class ChainedFetch extends Binder {
    public final Binder source;
    public final Object mapper;
    public final int kind;

    public ChainedFetch(Binder source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        // The mapper is bridged once per subscription. An error from source reaches the observer
        // without the mapper being called.
        source.flatMap(v -> RxBridge.<Object>single(f.apply(v))).subscribe(observer);
    }
}
