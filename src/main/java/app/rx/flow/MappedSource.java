/*
 * Each build converts the source and the mapper through qh.RxBridge and maps every item as it
 * arrives. An error the mapper throws ends the stream with that error.
 */
package app.rx.flow;

import app.rx.Stream;

import io.reactivex.rxjava3.core.Observable;

/** Each item of a source through the mapper (kind 1: map). */
public final class MappedSource extends Stream {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedSource(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.observable(source).map(qh.RxBridge.fn(mapper));
    }
}
