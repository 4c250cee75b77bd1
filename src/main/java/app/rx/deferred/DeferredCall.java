/*
 * The mapper is converted once, at construction. Each subscription subscribes the source anew and,
 * on its value, subscribes the completable that qh.RxBridge makes of the mapper's result.
 */
package app.rx.deferred;

import app.rx.core.Completable;

/** The call the mapper makes of the source's value, made when subscribed. */
public final class DeferredCall extends Completable {
    public final qh.r_2<Object> source;
    public final io.reactivex.rxjava3.functions.Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public DeferredCall(qh.r_2 source, Object mapper) {
        this.source = source;
        this.mapper = qh.RxBridge.fn(mapper);
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return source.rx().flatMapCompletable(value -> qh.RxBridge.completable(mapper.apply(value)));
    }
}
