/*
 * Filters a source. subscribeActual subscribes a fresh inner observer for each downstream, and
 * that observer passes an item downstream only when the predicate returns true. A throwing
 * predicate disposes upstream and becomes the stream's error. The done flag then drops any later
 * signals, so downstream sees at most one terminal event.
 */
package app.rx.observable;

import app.rx.Observable;
import app.rx.disposables.Disposable;
import app.work2.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes on only the items the predicate accepts (Observable.filter). */
public final class ObservableOperator extends Observable {
    public final Observable source;
    public final Predicate<Object> predicate;
    public final int kind;

    public ObservableOperator(Observable source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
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
                // Downstream receives the upstream disposable itself, so disposing downstream
                // cancels the source directly.
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                if (done) {
                    return;
                }
                boolean pass;
                try {
                    pass = predicate.test(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Other errors end the stream, with upstream
                    // disposed first so it stops sending.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }
                // Items the predicate rejects produce no signal downstream.
                if (pass) {
                    observer.onNext(t);
                }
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
