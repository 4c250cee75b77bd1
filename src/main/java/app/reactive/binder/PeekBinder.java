package app.reactive.binder;

import app.rx.Binder;

import io.reactivex.rxjava3.core.SingleObserver;

/** A single-value source whose value is also handed to the consumer as it passes. */
public final class PeekBinder extends Binder {
    public final Object source;
    public final Object consumer;
    public final int kind;

    public PeekBinder(Object source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        qh.RxBridge.single(source).doOnSuccess(qh.RxBridge.consumer(consumer)).subscribe(observer);
    }
}
