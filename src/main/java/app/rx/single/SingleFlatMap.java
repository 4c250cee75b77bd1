/*
 * Runs one Single and then a second Single chosen from its success value, passing the second one's
 * outcome downstream. The observer receives its handle before the source is subscribed. That
 * handle and both inner observers share the reference current. Whichever stage is running stores
 * its Disposable there, so disposing the handle reaches that stage. An error from the source, from
 * the mapper or from the second Single goes straight to the observer.
 */
package app.rx.single;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.atomic.AtomicReference;

/** On success, maps the value to another Single and follows it (Single.flatMap). */
public final class SingleFlatMap extends Single {
    public final Single source;
    public final Function<Object, Object> mapper;
    public final int kind;

    public SingleFlatMap(Single source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        // Holds the Disposable of the stage now running: first the source's, then the mapped
        // Single's once it subscribes.
        AtomicReference<Object> current = new AtomicReference<>();
        Disposable handle = new Disposable() {
            @Override
            public void dispose() {
                app.rx.internal.disposables.DisposableHelper.dispose(current);
            }

            @Override
            public boolean isDisposed() {
                // The handle's disposed state is read from whatever current holds, cast to
                // RxJava's Disposable type.
                return app.rx.internal.disposables.DisposableHelper.isDisposed(
                        (io.reactivex.rxjava3.disposables.Disposable) current.get());
            }
        };
        observer.onSubscribe(handle);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                app.rx.internal.disposables.DisposableHelper.set(current, d);
            }

            @Override
            public void onSuccess(Object value) {
                Single next;
                try {
                    // A null mapper result becomes a NullPointerException with this message, which
                    // then reaches onError just as a thrown exception would.
                    next = (Single) java.util.Objects.requireNonNull(mapper.apply(value), "The single returned by the mapper is null");
                } catch (Throwable e) {
                    // Fatal throwables are rethrown by RxJava here instead of being delivered as
                    // onError.
                    Exceptions.throwIfFatal(e);
                    observer.onError(e);
                    return;
                }
                // If the downstream disposed while the mapper ran, the mapped Single is never
                // subscribed and nothing more is emitted.
                if (handle.isDisposed()) {
                    return;
                }
                next.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The mapped Single's Disposable goes into the same reference, so a later
                        // dispose on the handle targets it.
                        app.rx.internal.disposables.DisposableHelper.set(current, d);
                    }

                    @Override
                    public void onSuccess(Object inner) {
                        observer.onSuccess(inner);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
