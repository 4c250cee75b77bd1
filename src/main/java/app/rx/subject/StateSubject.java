package app.rx.subject;

import app.rx.StreamSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A state: its latest value goes to each new observer, then every change (an RxJava BehaviorSubject). */
public class StateSubject extends StreamSource {
    public final BehaviorSubject<Object> subject;

    public StateSubject() {
        subject = BehaviorSubject.create();
    }

    public StateSubject(Object initial) {
        subject = BehaviorSubject.createDefault(initial);
    }

    public void post(Object value) {
        subject.onNext(value);
    }

    @Override
    protected Observable<Object> build() {
        return subject;
    }
}
