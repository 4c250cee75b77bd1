package relays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A relay of signals that are delivered in order even when they are emitted from several threads
 * at once. It never completes or fails.
 */
public final class SignalRelay<T> extends Observable<T> {
    private final io.reactivex.rxjava3.subjects.Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public final void emit(T value) {
        subject.onNext(value);
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
