package app.operators;

import app.reactive.ResultValue;
import app.reactive.Completable;
import qh.RxBridge;

/** Kind 0: the step the mapper makes of the result's value (flatMapCompletable); nothing to do when there is no value. */
public final class ResultToCompletable extends Completable {
    public final int kind;
    public final ResultValue source;
    public final Object mapper;

    public ResultToCompletable(int kind, ResultValue source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        return source.rx().flatMapCompletable(v -> RxBridge.completable(f.apply(v)));
    }
}
