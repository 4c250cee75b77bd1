/*
 * Delivers at most one outcome to a SingleObserver even when success, error and dispose race. Each
 * terminal call swaps DISPOSED into the reference, and only the caller that gets back something
 * other than DISPOSED signals downstream. The resource held before the swap is disposed after the
 * signal, in a finally block, so it is released even if the observer throws.
 */
package app.rx.single;

import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals one outcome to its observer; the reference holds the resource disposed with it (set via
 * DisposableHelper.set), and DISPOSED once the outcome is out or the observer cancelled.
 */
public final class SingleEmitter extends AtomicReference<Object> implements Disposable {

    public final SingleObserver downstream;

    public SingleEmitter(SingleObserver downstream) {
        this.downstream = downstream;
    }

    public void onSuccess(Object value) {
        // The plain read skips the swap once the emitter has ended. getAndSet then decides any
        // race, so concurrent calls signal at most once.
        if (get() != DisposableHelper.DISPOSED) {
            Object d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    // A null value becomes a NullPointerException error instead of reaching
                    // onSuccess.
                    if (value == null) {
                        downstream.onError(new NullPointerException("onSuccess called with a null value."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    if (d != null) {
                        ((io.reactivex.rxjava3.disposables.Disposable) d).dispose();
                    }
                }
            }
        }
    }

    public void onError(Throwable t) {
        if (t == null) {
            // A null throwable is replaced, so downstream always receives a non-null error.
            t = new NullPointerException("onError called with a null Throwable.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Object d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(t);
                } finally {
                    if (d != null) {
                        ((io.reactivex.rxjava3.disposables.Disposable) d).dispose();
                    }
                }
                return;
            }
        }
        // An error that arrives after the outcome or after disposal can't reach downstream, so it
        // goes to RxJavaPlugins.onError instead of being lost. A late success, by contrast, is
        // dropped silently.
        RxJavaPlugins.onError(t);
    }

    @Override
    public void dispose() {
        // Disposing also disposes the held resource and blocks any later outcome.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
