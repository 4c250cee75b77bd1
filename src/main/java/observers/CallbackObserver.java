/*
 * Subscribes to a Completable with a completion action and an error consumer, both turned into
 * RxJava functional types through RxBridge when the event arrives. The AtomicReference slot holds
 * the upstream Disposable until the work ends, and either terminal event then stores the DISPOSED
 * marker.
 */
package observers;

import app.rx.disposables.Message;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;
import qh.RxBridge;

/** Observes a work that ends without a value: the action runs on completion, the consumer gets an error. */
public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Message {
    public final int kind;
    public final Object onError;
    public final Object onComplete;

    public CallbackObserver(int kind, Object onError, Object onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            // A throwing action cannot be sent downstream, so it goes to the global RxJavaPlugins
            // error handler.
            RxBridge.action(onComplete).run();
        } catch (Throwable e) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        try {
            RxBridge.consumer(onError).accept(error);
        } catch (Throwable e) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
        // The marker is stored only after the callback, so during the callback isDisposed() still
        // reads false.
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
