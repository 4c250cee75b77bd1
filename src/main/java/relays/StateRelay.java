package relays;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A relay that keeps its latest value: a new subscriber gets it first, then every later one. It
 * never completes or fails.
 */
public final class StateRelay<T> extends Qh.b_2<T> {

    private StateRelay(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> StateRelay<T> create() {
        return new StateRelay<>(BehaviorSubject.create());
    }

    public static <T> StateRelay<T> createDefault(T value) {
        return new StateRelay<>(BehaviorSubject.createDefault(value));
    }

    public final void emit(T value) {
        e(value);
    }
}
