package streamresults;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A result with no value: every subscriber is told it completed empty, at once.
 */
public final class Empty extends Maybe<Object> {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
