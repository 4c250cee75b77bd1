/*
 * Wraps a source converted by qh.RxBridge and calls the three consumers as its events pass,
 * handing every event on unchanged.
 */
package app.rx.bridge;

import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observable;

/** The source's events, each seen by onNext first; errors go to onError and the end runs onComplete. */
public final class FutureSource extends Stream {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public FutureSource(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected Observable<Object> build() {
        io.reactivex.rxjava3.functions.Action complete = qh.RxBridge.action(onComplete);
        io.reactivex.rxjava3.functions.Consumer<Throwable> error = qh.RxBridge.consumer(onError);
        // doOnNext comes first, so an error thrown by the onNext consumer ends the stream and is
        // also seen by the onError consumer.
        return qh.RxBridge.<Object>observable(source).doOnNext(qh.RxBridge.consumer(onNext)).doOnError(error).doOnComplete(complete);
    }
}
