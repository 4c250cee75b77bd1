package app.flow;

import io.reactivex.rxjava3.core.Observable;

/** A subject's events, each mapped by mapper (kind 3), as a stream of a screen's actions. */
public final class SubjectBinding extends qh.k<Object> {
    public final Object source;
    public final mapping.Mapper mapper;
    public final int kind;

    public SubjectBinding(Object source, mapping.Mapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.observable(source).map(mapper::apply);
    }
}
