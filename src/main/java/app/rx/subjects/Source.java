package app.rx.subjects;

import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** A stream the app emits into; subscribers get the values emitted after they subscribed. */
public class Source extends Stream {
    public final Subject<Object> subject = PublishSubject.<Object>create().toSerialized();

    public void emit(Object value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }
}
