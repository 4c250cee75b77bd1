package app.providers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Hands each published value to its observers; a new observer gets the latest one first. */
public final class ValueRelay<T> {
    public final BehaviorSubject<T> subject = BehaviorSubject.create();

    public void publish(T value) {
        subject.onNext(value);
    }
}
