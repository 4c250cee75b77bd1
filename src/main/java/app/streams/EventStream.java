package app.streams;

import io.reactivex.rxjava3.core.Observable;

/** A stream of values of the app (an RxJava Observable). */
public final class EventStream {
    public final Observable<Object> source;

    public EventStream(Observable<Object> source) {
        this.source = source;
    }

    /** The latest of both streams, joined by combiner, each time either gives a value. */
    public static EventStream combine(EventStream first, EventStream second, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> combiner) {
        return new EventStream(Observable.combineLatest(first.source, second.source, combiner));
    }

    public void subscribe(io.reactivex.rxjava3.core.Observer<Object> observer) {
        source.subscribe(observer);
    }
}
