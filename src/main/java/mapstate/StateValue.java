package mapstate;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A map state value: observers get the latest value, then each new one. */
public final class StateValue<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public void setValue(T value) {
        subject.onNext(value);
    }

    public void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
