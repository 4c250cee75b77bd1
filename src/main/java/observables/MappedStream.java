package observables;

import io.reactivex.rxjava3.core.Observable;
import reactive.EventStream;

/** The events of a source, mapped. */
public final class MappedStream extends EventStream {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedStream(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.<Object>observable(source).map(qh.RxBridge.fn(mapper));
    }
}
