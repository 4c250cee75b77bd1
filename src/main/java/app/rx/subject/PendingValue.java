package app.rx.subject;

import app.rx.StreamSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

/** A value that arrives later; observers get it as soon as it is set, however late they come. */
public class PendingValue extends StreamSource {
    public final ReplaySubject<Object> subject = ReplaySubject.createWithSize(1);

    @Override
    protected Observable<Object> build() {
        return subject;
    }
}
