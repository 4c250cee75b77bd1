package app.operators;

import app.stream.Pipeline;
import io.reactivex.rxjava3.core.Observer;

/** Lets through the items of the source that pass the test (RxJava's filter); kind is kept as given. */
public final class FilterOperator extends Pipeline {
    public final Pipeline source;
    public final Object predicate;
    public final int kind;

    public FilterOperator(Pipeline source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.filter(qh.RxBridge.predicate(predicate)).subscribe(observer);
    }
}
