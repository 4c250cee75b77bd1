package app.rx.stream;

import app.rx.Stream;
import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;

/** The source's items with callbacks seeing each item, the error and the end on their way through. */
public final class StreamPeek extends Stream {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public StreamPeek(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected Observable<Object> build() {
        return RxBridge.observable(source)
                .doOnNext(RxBridge.consumer(onNext))
                .doOnError(RxBridge.consumer(onError))
                .doOnComplete(RxBridge.action(onComplete));
    }
}
