/*
 * Subscribes a stream with two consumers, each converted by qh.RxBridge when used. The observer is
 * its own handle: it holds the upstream disposable until completion, error or dispose puts
 * RxJava's DISPOSED marker in its place, and isDisposed tests for that marker.
 */
package app.rx.bridge;

import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Observes a stream with an event consumer and an error consumer; disposing it ends the subscription. */
public final class CallbackObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements Observer<Object>, Disposable {
    public final Object onNext;
    public final Object onError;

    public CallbackObserver(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // setOnce keeps only the first upstream handle.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            qh.RxBridge.consumer(onNext).accept(value);
        } catch (Throwable e) {
            get().dispose();
            // The slot still holds the disposed upstream rather than DISPOSED, so the onError call
            // below still reaches the error consumer.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // After a terminal event or dispose no consumer is left for the error, so it goes to
        // RxJava's global handler.
        if (isDisposed()) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            qh.RxBridge.consumer(onError).accept(e);
        } catch (Throwable inner) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(inner);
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
