/*
 * Subscribes to an Observable with two callbacks kept as plain objects and turned into consumers
 * through RxBridge each time they run. The AtomicReference slot holds the upstream Disposable, and
 * an error, completion or dispose() puts the DISPOSED marker there, which isDisposed() reads.
 */
package observable;

import app.rx.disposables.Message;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;
import qh.RxBridge;

/** Observes a stream with a value consumer and an error consumer; disposing it ends the subscription. */
public final class StreamObserver extends AtomicReference<Disposable> implements Observer<Object>, Message {
    public final Object onNext;
    public final Object onError;

    public StreamObserver(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream handle; a second one is disposed and reported to
        // RxJavaPlugins.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        try {
            // A value consumer that throws cancels the upstream, and the exception goes to the
            // error consumer instead.
            RxBridge.consumer(onNext).accept(value);
        } catch (Throwable e) {
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            RxBridge.consumer(onError).accept(error);
        } catch (Throwable e) {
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
