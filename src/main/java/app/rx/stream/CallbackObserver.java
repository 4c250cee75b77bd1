/*
 * The class itself is the AtomicReference that stores the upstream Disposable. The DISPOSED marker
 * in it means both cancelled and finished. Once that marker is set, items are ignored and a
 * further error goes to RxJava's global handler. Completion only sets the marker, because no
 * completion callback is kept.
 */
package app.rx.stream;

import app.rx.dispose.Subscription;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a stream: each item goes to onNext, an error to onError; disposing it ends the
 * subscription (RxJava's LambdaObserver).
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements Observer<Object>, Subscription, app.rx.disposables.Message {
    private final io.reactivex.rxjava3.functions.Consumer<Object> onNext;
    private final io.reactivex.rxjava3.functions.Consumer<Object> onError;

    public CallbackObserver(Object onNext, Object onError) {
        this.onNext = qh.RxBridge.consumer(onNext);
        this.onError = qh.RxBridge.consumer(onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream. A second onSubscribe is refused by RxJava's
        // helper rather than replacing the first.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object item) {
        if (isDisposed()) {
            return;
        }
        // A throwing item callback cancels the upstream, and its exception is then delivered
        // through this observer's own onError.
        try {
            onNext.accept(item);
        } catch (Throwable e) {
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error that arrives after termination or disposal cannot reach the callback, so it
        // goes to RxJavaPlugins.
        if (isDisposed()) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
            return;
        }
        // The marker is set before the callback runs, so anything delivered while it runs is
        // dropped.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            // A failure inside the error callback has nowhere else to go and is reported to
            // RxJavaPlugins.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
