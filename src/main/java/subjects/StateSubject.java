package subjects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import reactive.ResultStream;

/** A stream holding its latest value: a new subscriber gets it first. */
public final class StateSubject extends ResultStream {
    public final BehaviorSubject<Object> subject = BehaviorSubject.create();

    @Override
    protected Observable<Object> build() {
        return subject;
    }

    public final void emit(Object value) {
        subject.onNext(value);
    }
}
