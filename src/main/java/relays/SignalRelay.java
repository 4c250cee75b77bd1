package relays;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A relay of signals that are delivered in order even when they are emitted from several threads
 * at once. It never completes or fails.
 */
public final class SignalRelay<T> extends Qh.o_2<T> {

    public SignalRelay() {
        super(PublishSubject.<T>create().toSerialized());
    }

    public final void emit(T value) {
        e(value);
    }
}
