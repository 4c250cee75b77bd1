package relays;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A relay of events: each emitted value goes to the observers subscribed at that moment. It never
 * completes or fails, so an emit after a subscriber left is simply not seen by it.
 */
public final class EventRelay<T> extends Qh.h_2<T> {
    /** No subscribers yet. */
    public static final Object[] EMPTY = new Object[0];

    public EventRelay() {
        super();
    }

    public final void emit(T value) {
        e(value);
    }

    /** The value first, then the relay's events (as the app's own stream type). */
    public final app.rx.Stream withDefault(Object value) {
        return app.rx.Stream.of(qh.RxBridge.observable(this).startWithItem(value));
    }

    /** subscribe(observer) on RxJava's own Observer. */
    public final void subscribe(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        rx().subscribe(observer);
    }
}
