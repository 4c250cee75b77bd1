package app.streams;

import app.rx.Binder;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.stream.Collector;
import qh.RxBridge;

/** Collects every item of a stream with a java.util.stream Collector, once the stream ends. */
public final class CollectSingle extends Binder {
    public final Object source;
    public final Collector collector;

    public CollectSingle(Object source, Collector collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        RxBridge.observable(source).collect((Collector<Object, Object, Object>) collector).subscribe(observer);
    }
}
