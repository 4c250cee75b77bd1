package subjects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import reactive.ResultStream;

/** A stream the app pushes events into; subscribers see the events sent after they subscribe. */
public final class EventSubject extends ResultStream {
    public final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    protected Observable<Object> build() {
        return subject;
    }
}
