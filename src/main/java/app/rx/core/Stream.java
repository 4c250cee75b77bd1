package app.rx.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** A stream of values; RxJava's Observable does the work. */
public abstract class Stream implements ObservableSource<Object> {

    protected abstract void subscribeActual(Observer<? super Object> observer);

    @Override
    public final void subscribe(Observer<? super Object> observer) {
        subscribeActual(observer);
    }

    /** This stream as an RxJava Observable. */
    public final Observable<Object> toRx() {
        return Observable.wrap(this);
    }

    /** An RxJava source as the app's type. */
    public static Stream of(ObservableSource<?> source) {
        if (source instanceof Stream) {
            return (Stream) source;
        }
        return new Stream() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                ((ObservableSource<Object>) source).subscribe(observer);
            }
        };
    }

    /** Emits the items in order, then completes. */
    public static Stream fromIterable(Iterable<?> items) {
        return of(Observable.fromIterable(items));
    }
}
