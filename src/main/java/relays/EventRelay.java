package relays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A relay of events: each emitted value goes to the observers subscribed at that moment. It never
 * completes or fails, so an emit after a subscriber left is simply not seen by it.
 */
public final class EventRelay<T> extends Observable<T> {
    /** No subscribers yet. */
    public static final Object[] EMPTY = new Object[0];

    private final PublishSubject<T> subject = PublishSubject.create();

    public final void emit(T value) {
        subject.onNext(value);
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
