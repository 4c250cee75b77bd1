package app.reactive.stream;

import app.reactive.Stream;
import app.rx.Binder;

import io.reactivex.rxjava3.core.Observable;

/** A stream of the one value a single-value source gives. */
public final class SourceStream extends Stream {
    public final Binder source;

    public SourceStream(Binder source) {
        this.source = source;
    }

    public Binder asBinder() {
        return source;
    }

    @Override
    protected Observable<Object> build() {
        return source.toStream();
    }
}
