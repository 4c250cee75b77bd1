package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;

/** A stream of items (an RxJava Observable through the qh.k stand-in). */
public abstract class ItemStream extends reactive.EventStream {

    public static ItemStream of(final Observable<Object> source) {
        return new ItemStream() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    /** The items one after another. */
    public static ItemStream from(Iterable<?> items) {
        return of(Observable.fromIterable(items).map(item -> (Object) item));
    }

    /** Each item through the mapper. */
    public final ItemStream mapEach(Object mapper) {
        return of(rx().map(RxBridge.fn(mapper)));
    }

    /** All the items in one list, once the stream completes. */
    public final app.rx.Binder toList() {
        return app.rx.Binder.from(rx().toList().map(list -> (Object) list));
    }
}
