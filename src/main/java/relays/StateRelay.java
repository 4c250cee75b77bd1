package relays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A relay that keeps its latest value: a new subscriber gets it first, then every later one. It
 * never completes or fails.
 */
public final class StateRelay<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    private StateRelay(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> StateRelay<T> create() {
        return new StateRelay<>(BehaviorSubject.create());
    }

    public static <T> StateRelay<T> createDefault(T value) {
        return new StateRelay<>(BehaviorSubject.createDefault(value));
    }

    public final void emit(T value) {
        subject.onNext(value);
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
