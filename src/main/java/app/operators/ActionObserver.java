/*
 * Adapts two callbacks to RxJava's CompletableObserver and keeps the upstream Disposable in itself
 * as an AtomicReference, so a single object both receives a step's end and can cancel it.
 * onSubscribe stores the handle, onComplete and onError call the matching callback, and dispose
 * swaps in the DISPOSED marker.
 */
package app.operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs onComplete when a step completes and hands its error to onError (kind 2: a Runnable or an
 * RxJava Action, and a Consumer of the error); disposing it ends the step.
 */
public final class ActionObserver extends AtomicReference<Disposable> implements CompletableObserver, rh.c_2 {
    public final int kind;
    public final Object onError;
    public final Object onComplete;

    public ActionObserver(int kind, Object onError, Object onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first handle is kept. If dispose already ran, the reference holds DISPOSED, so
        // a handle arriving afterwards is disposed at once instead of being left running.
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        try {
            // Any onComplete that is not a Runnable is cast to an RxJava Action. A wrong type
            // fails with a ClassCastException, which the catch below passes on.
            if (onComplete instanceof Runnable) {
                ((Runnable) onComplete).run();
            } else {
                ((io.reactivex.rxjava3.functions.Action) onComplete).run();
            }
        } catch (Throwable e) {
            // Exceptions thrown by either callback go to RxJava's global error handler rather than
            // up the stream.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        try {
            ((io.reactivex.rxjava3.functions.Consumer<Object>) onError).accept(e);
        } catch (Throwable inner) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void dispose() {
        // The marker is set even before subscription, so isDisposed reports true from then on.
        Disposable d = getAndSet(io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED);
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
    }
}
