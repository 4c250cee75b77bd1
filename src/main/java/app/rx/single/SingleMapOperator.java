/*
 * Applies the mapper to the source's success value and emits the result. The source's Disposable
 * is handed to the observer unchanged, so disposing it acts directly on the source. Errors pass
 * through untouched.
 */
package app.rx.single;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

/** Maps the success value with the function (Single.map). */
public final class SingleMapOperator extends Single {
    public final Single source;
    public final Function<Object, Object> mapper;
    public final int kind;

    public SingleMapOperator(Single source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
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
                Object mapped;
                try {
                    // A mapper that returns null produces onError with a NullPointerException
                    // instead of onSuccess(null). For example, value 5 mapped to null reaches the
                    // observer as an error.
                    mapped = java.util.Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Any other mapper failure replaces the success
                    // with onError.
                    Exceptions.throwIfFatal(e);
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(mapped);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
