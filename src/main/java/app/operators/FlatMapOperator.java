package app.operators;

import app.stream.Pipeline;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Maps each item of the source to a stream and merges those streams (RxJava's flatMap). */
public final class FlatMapOperator extends Pipeline {
    public final Pipeline source;
    public final Function<Object, ObservableSource<?>> mapper;
    public final int kind;

    public FlatMapOperator(Pipeline source, Function<Object, ObservableSource<?>> mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.flatMap(mapper).subscribe(observer);
    }
}
