package app.stream;

import app.functions.Combiner;
import io.reactivex.rxjava3.core.Observable;

/** Streams made of others. */
public final class EventStream {
    private EventStream() {
    }

    /** The latest item of each, combined, whenever either emits (RxJava's combineLatest). */
    @SuppressWarnings("unchecked")
    public static Observable<Object> combine(Observable<?> first, Observable<?> second, Combiner<?, ?, ?> combiner) {
        Combiner<Object, Object, Object> f = (Combiner<Object, Object, Object>) combiner;
        return Observable.combineLatest(first, second, f::apply);
    }
}
