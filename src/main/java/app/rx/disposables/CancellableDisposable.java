/*
 * Holds the cancellable until dispose takes it. An empty slot means disposed, so an instance built
 * with null starts disposed.
 */
package app.rx.disposables;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its Cancellable once, on the first dispose.
 */
public final class CancellableDisposable extends AtomicReference<Cancellable> implements Disposable {

    public CancellableDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several racing callers get the cancellable, so it runs at
            // most once. An error it throws goes to the global handler.
            Cancellable c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Throwable e) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
