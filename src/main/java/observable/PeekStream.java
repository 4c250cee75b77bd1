package observable;

import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;
import reactive.StreamSource;

/** Lets callbacks see each value, the error and the end of a stream on their way through. */
public final class PeekStream extends StreamSource {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public PeekStream(Object source, Object onNext, Object onError, Object onComplete) {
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
