package app.util3;

import app.rx.Observable;
import app.rx.internal.disposables.EmptyDisposable;
import app.work2.Observer;

/** A stream of results (an Observable): from a collection, or one that fails at once. */
public abstract class ResultValue extends Observable {

    /** Emits each item of the source in its own order, then completes. */
    public static ResultValue fromIterable(Iterable<?> source) {
        Observable items = Observable.fromIterable(source);
        return new ResultValue() {
            @Override
            public void subscribeActual(Observer observer) {
                items.subscribe(observer);
            }
        };
    }

    /** Completes at once without items. */
    public static ResultValue empty() {
        return new ResultValue() {
            @Override
            public void subscribeActual(Observer observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
            }
        };
    }

    /** Emits the one value, then completes. */
    public static ResultValue just(Object value) {
        return new ResultValue() {
            @Override
            public void subscribeActual(Observer observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onNext(value);
                observer.onComplete();
            }
        };
    }

    /** Fails every subscriber with the given error. */
    public static ResultValue error(Throwable error) {
        return new ResultValue() {
            @Override
            public void subscribeActual(Observer observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(error);
            }
        };
    }
}
