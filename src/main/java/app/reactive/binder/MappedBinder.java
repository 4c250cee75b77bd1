/*
 * Maps the single value of a source through a mapper, adapting both through RxBridge each time a
 * subscriber arrives.
 */
package app.reactive.binder;

import app.rx.Binder;

import io.reactivex.rxjava3.core.SingleObserver;

/** A single-value source whose value goes through the mapper. */
public final class MappedBinder extends Binder {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedBinder(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // An exception thrown by the mapper reaches the observer as an error, as RxJava's map
        // does.
        qh.RxBridge.single(source).map(qh.RxBridge.fn(mapper)).subscribe(observer);
    }
}
