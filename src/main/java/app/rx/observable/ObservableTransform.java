/*
 * Maps a source. Each downstream subscription gets its own inner observer, which applies the
 * mapper to every item and forwards the result. A null result counts as a failure, just like an
 * exception from the mapper: upstream is disposed and the error goes downstream through onError.
 * After that, the done flag makes every later item or terminal signal do nothing.
 */
package app.rx.observable;

import app.rx.Observable;
import app.rx.disposables.Disposable;
import app.work2.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

/** Maps each item of the source with the function (Observable.map). */
public final class ObservableTransform extends Observable {
    public final Observable source;
    public final Function<Object, Object> mapper;
    public final int kind;

    public ObservableTransform(Observable source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(Observer observer) {
        source.subscribe(new Observer() {
            Disposable upstream;
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                // The upstream disposable is handed on unwrapped, so disposing downstream disposes
                // the source itself.
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    // Null is rejected because the stream can't carry null items. For example, a
                    // mapper that returns null for the third item ends the stream with a
                    // NullPointerException instead of emitting that item.
                    mapped = java.util.Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
