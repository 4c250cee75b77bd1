package app.rx.subject;

import app.rx.StreamSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Events emitted to whoever observes at the time (an RxJava PublishSubject). */
public class EventSubject extends StreamSource {
    public final PublishSubject<Object> subject = PublishSubject.create();

    /** Observes the events emitted from now on. */
    public void subscribe(io.reactivex.rxjava3.core.Observer<Object> observer) {
        subject.subscribe(observer);
    }

    public void emit(Object event) {
        subject.onNext(event);
    }

    @Override
    protected Observable<Object> build() {
        return subject;
    }
}
