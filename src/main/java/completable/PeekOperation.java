/*
 * Wraps a completion source so that callbacks see each stage of its run. rxBuild turns every
 * stored callback into an RxJava consumer or action through RxBridge and hooks it onto the
 * source's Completable. Nothing runs until that Completable is subscribed.
 */
package completable;

import io.reactivex.rxjava3.core.Completable;
import qh.RxBridge;
import reactive.CompletionSource;

/**
 * Lets callbacks see the life of a work: on subscribe, on error, on complete, on terminate, after
 * terminate and on dispose (RxJava's CompletablePeek).
 */
public final class PeekOperation extends CompletionSource {
    public final CompletionSource source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onTerminate;
    public final Object afterTerminate;
    public final Object onDispose;

    public PeekOperation(CompletionSource source, Object onSubscribe, Object onError, Object onComplete,
                         Object onTerminate, Object afterTerminate, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.afterTerminate = afterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected Completable rxBuild() {
        // The subscribe callback gets the app's Disposable wrapper around the Rx disposable, not
        // the Rx disposable itself.
        io.reactivex.rxjava3.functions.Consumer<Object> subscribed = RxBridge.consumer(onSubscribe);
        // RxJava runs doOnTerminate before the downstream hears complete or error, and
        // doAfterTerminate after it. doOnDispose fires when the subscriber disposes.
        return source.rx()
                .doOnSubscribe(d -> subscribed.accept(app.rx.disposables.Disposable.of(d)))
                .doOnError(RxBridge.consumer(onError))
                .doOnComplete(RxBridge.action(onComplete))
                .doOnTerminate(RxBridge.action(onTerminate))
                .doAfterTerminate(RxBridge.action(afterTerminate))
                .doOnDispose(RxBridge.action(onDispose));
    }
}
