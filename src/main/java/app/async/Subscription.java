/*
 * Lets one object act as the observer of a completable or of a single and as the handle that
 * cancels it. It holds the upstream disposable until a terminal event or dispose swaps in the
 * disposed marker.
 */
package app.async;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A subscription's callbacks and handle: a completable's completion runs callback (an action), a
 * single's item goes to callback (a consumer), errors go to onError. Disposing stops both. kind is
 * kept as given.
 */
public final class Subscription extends AtomicReference<Disposable>
        implements CompletableObserver, SingleObserver<Object>, app.rx.disposables.Message {
    public final int kind;
    public final Object onError;
    public final Object callback;

    public Subscription(int kind, Object onError, Object callback) {
        this.kind = kind;
        this.onError = onError;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps only the first upstream. One that arrives after dispose is disposed at once, and a
        // second one is disposed and reported.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        // Marks the handle disposed before the callback runs, so isDisposed is already true inside
        // it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            qh.RxBridge.action(callback).run();
        } catch (Throwable e) {
            // A throwing callback can't be reported back to the source after its terminal event,
            // so the error goes to RxJava's global handler.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            qh.RxBridge.consumer(callback).accept(value);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            qh.RxBridge.consumer(onError).accept(error);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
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
