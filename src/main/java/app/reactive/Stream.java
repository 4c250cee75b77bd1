package app.reactive;

import io.reactivex.rxjava3.core.Observable;

/** A stream of items: the app's name for an RxJava Observable (an ItemStream). */
public abstract class Stream extends ItemStream {

    public static Stream of(final Observable<Object> source) {
        return new Stream() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    /** The items one after another. */
    public static Stream fromIterable(Iterable<?> items) {
        return of(Observable.fromIterable(items).map(item -> (Object) item));
    }

    /** Subscribes the observer (an app.streams.StreamObserver) to the items. */
    public final void subscribe(qh.m_2<Object> observer) {
        f(observer);
    }
}
