/*
 * Subscribes a completable with an error consumer and a completion action, and acts as its own
 * handle. Its slot holds the upstream disposable from onSubscribe, then the DISPOSED marker after
 * either terminal event or dispose, and isDisposed tests for that marker.
 */
package app.rx.completable;

import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a completable with two callbacks: onError hands the error to the consumer, onComplete
 * runs the action (RxJava's CallbackCompletableObserver). The kind is kept as given.
 */
public final class CompletableObserver extends AtomicReference<Object>
        implements io.reactivex.rxjava3.core.CompletableObserver, Disposable {
    public final int kind;
    public final Consumer<Object> onError;
    public final Action onComplete;

    public CompletableObserver(int kind, Consumer onError, Action onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        app.rx.internal.disposables.DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        // An action that throws cannot fail a source that has already finished, so non-fatal
        // errors go to the global handler.
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        // The observer is marked disposed only after the action has run, so isDisposed reads false
        // inside it.
        lazySet(app.rx.internal.disposables.DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // With no error consumer, the error is wrapped in OnErrorNotImplementedException and
            // reported to the global handler, as is any error the consumer itself throws.
            if (onError == null) {
                throw new OnErrorNotImplementedException(e);
            }
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(inner);
        }
        lazySet(app.rx.internal.disposables.DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        app.rx.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == app.rx.internal.disposables.DisposableHelper.DISPOSED;
    }
}
