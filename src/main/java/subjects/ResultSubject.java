package subjects;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import reactive.ResultValue;

/** A result that stays open until it is given a value or completed. */
public final class ResultSubject extends ResultValue {
    public final MaybeSubject<Object> subject = MaybeSubject.create();

    @Override
    protected Maybe<Object> build() {
        return subject;
    }

    public final void complete() {
        subject.onComplete();
    }
}
