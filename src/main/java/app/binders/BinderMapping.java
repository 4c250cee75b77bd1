/*
 * Adapts a binder into one whose value is source's value passed through mapper. Every subscription
 * subscribes to source again, and an exception from mapper reaches the observer as an error.
 */
package app.binders;

import app.rx.Binder;
import io.reactivex.rxjava3.core.SingleObserver;
import qh.RxBridge;

/** Kind 1: the binder's value through the mapper (map). */
public final class BinderMapping extends Binder {
    public final Binder source;
    public final Object mapper;
    public final int kind;

    public BinderMapping(Binder source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.map(RxBridge.<Object, Object>fn(mapper)).subscribe(observer);
    }
}
