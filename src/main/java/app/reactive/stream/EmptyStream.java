package app.reactive.stream;

import app.reactive.Stream;

import io.reactivex.rxjava3.core.Observable;

/** A stream that completes at once, with no item. */
public final class EmptyStream extends Stream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    @Override
    protected Observable<Object> build() {
        return Observable.empty();
    }
}
