package app.streams;

import app.reactive.ItemStream;

import io.reactivex.rxjava3.core.Observable;

/** A stream that completes at once, with no item. */
public final class EmptyStream extends ItemStream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    @Override
    protected Observable<Object> build() {
        return Observable.empty();
    }
}
