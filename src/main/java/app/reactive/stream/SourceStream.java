package app.reactive.stream;

import app.rx.Binder;
import app.streams.KeyedStream;

import io.reactivex.rxjava3.core.Observable;

/** A group of a grouped stream whose items a single-value source gives; asBinder hands that source on. */
public final class SourceStream extends KeyedStream {
    public final Binder source;

    public SourceStream(Object key, Binder source) {
        super(key);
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
