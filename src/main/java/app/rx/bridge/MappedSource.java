package app.rx.bridge;

import app.rx.core.Completable;

/** Maps each event of the source to a completable and runs them one after another. */
public class MappedSource extends Completable {
    public final Object source;
    public final Object mapper;

    public MappedSource(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(mapper);
        return qh.RxBridge.<Object>observable(source).concatMapCompletable(v -> qh.RxBridge.completable(f.apply(v)));
    }
}
