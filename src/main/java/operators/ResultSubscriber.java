/*
 * Subscribes to an Observable with an item consumer and an error consumer. The AtomicReference
 * slot holds the upstream Disposable, and an error, completion or dispose() stores the DISPOSED
 * marker there; after that, items are skipped and late errors go to RxJavaPlugins.
 */
package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/** Hands each item to onNext and an error to onError, until disposed. */
public final class ResultSubscriber extends AtomicReference<Disposable> implements Observer<Object>, rh.c_2 {
    public final Consumer onNext;
    public final Consumer<Throwable> onError;

    public ResultSubscriber(Consumer onNext, Consumer<Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        if (isDisposed()) {
            return;
        }
        try {
            // If the item consumer throws, the upstream is disposed and the exception goes through
            // onError, which ends this subscriber and hands the exception to the error consumer.
            onNext.accept(t);
        } catch (Throwable ex) {
            get().dispose();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (isDisposed()) {
            RxJavaPlugins.onError(t);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(t);
        } catch (Throwable ex) {
            // An error consumer that throws is routed to RxJavaPlugins.
            RxJavaPlugins.onError(ex);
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
