/*
 * Passes the source's Single through unchanged, handing each success value to the consumer
 * (adapted by RxBridge.consumer) first; errors reach the subscriber without calling the consumer.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import reactive.Binder;

/** The source's value, after the consumer has seen it. */
public final class SuccessPeekBinder extends Binder {
    public final qh.r_2<Object> source;
    public final Object consumer;
    public final int kind;

    public SuccessPeekBinder(qh.r_2<Object> source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        return source.rx().doOnSuccess(qh.RxBridge.consumer(consumer));
    }
}
