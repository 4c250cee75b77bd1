package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** A stream of values (an RxJava Observable through qh.k). */
public abstract class StreamSource extends qh.k<Object> {

    public static StreamSource of(final Observable<Object> source) {
        return new StreamSource() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    public final void observe(Observer<Object> observer) {
        rx().subscribe(observer);
    }
}
