/*
 * Passes the source's outcome through unchanged and shows one side of it to the consumer first,
 * chosen by kind. With kind 2 the consumer sees the success value. With any other kind it sees the
 * error. Subscription and disposal go straight from the source to the observer.
 */
package app.rx.single;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Peeks at the outcome before passing it on: kind 2 hands the success value to the consumer
 * (doOnSuccess), any other kind hands the error to it (doOnError).
 */
public final class SingleOperator extends Single {
    public final Single source;
    public final Consumer<Object> consumer;
    public final int kind;

    public SingleOperator(Single source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                // When the consumer throws, the value is dropped and the observer gets that
                // failure as onError instead.
                if (kind == 2) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        observer.onError(e);
                        return;
                    }
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                // Every kind except 2 (for example 0 or 1) routes the error to the consumer.
                if (kind != 2) {
                    try {
                        consumer.accept(e);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // When the consumer itself fails, both throwables reach the observer
                        // together in one CompositeException, the original first.
                        e = new CompositeException(e, inner);
                    }
                }
                observer.onError(e);
            }
        });
    }
}
