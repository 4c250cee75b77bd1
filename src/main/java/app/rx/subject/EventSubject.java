package app.rx.subject;

import app.rx.StreamSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Events emitted to whoever observes at the time (an RxJava PublishSubject). */
public class EventSubject extends StreamSource {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void emit(Object event) {
        subject.onNext(event);
    }

    @Override
    protected Observable<Object> build() {
        return subject;
    }
}
