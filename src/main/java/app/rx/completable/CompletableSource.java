/*
 * Subscribes the wrapped completable with an inner observer that hands on its subscription and
 * completion unchanged and runs the callback only on the error path.
 */
package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Peeks at a completable's error before passing it on (Completable.doOnError): the callback gets
 * the error when it is a Consumer. The kind is kept as given.
 */
public final class CompletableSource extends Completable {
    public final int kind;
    public final Completable source;
    public final Object callback;

    public CompletableSource(int kind, Completable source, Object callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A callback that is not a Consumer is skipped, and the error passes on as it
                // came.
                if (callback instanceof Consumer) {
                    try {
                        ((Consumer<Object>) callback).accept(e);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // A fatal error from the callback is rethrown. Otherwise the observer gets
                        // both errors in one CompositeException, the original first and the
                        // callback's error second.
                        e = new CompositeException(e, inner);
                    }
                }
                observer.onError(e);
            }
        });
    }
}
