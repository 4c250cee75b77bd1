package subjects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import reactive.ResultStream;

/** A value that can be watched: each new value goes to the subscribers, the latest to new ones. */
public final class ValueSubject extends ResultStream {
    public final BehaviorSubject<Object> subject = BehaviorSubject.create();

    @Override
    protected Observable<Object> build() {
        return subject;
    }

    public final void emit(Object value) {
        subject.onNext(value);
    }
}
