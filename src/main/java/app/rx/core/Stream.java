package app.rx.core;

import io.reactivex.rxjava3.core.Observable;

/** The app's Observable (this layer's name), through the qh.k stand-in. */
public abstract class Stream extends qh.k<Object> {

    public static Stream of(final Observable<Object> source) {
        return new Stream() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static Stream fromIterable(Iterable<?> items) {
        return of(Observable.fromIterable((Iterable<Object>) items));
    }

    /** The first event, or nothing when the stream ends empty. */
    public final ResultValue firstElement() {
        return ResultValue.of(rx().firstElement());
    }

    public final void subscribe(io.reactivex.rxjava3.core.Observer<Object> observer) {
        rx().subscribe(observer);
    }
}
