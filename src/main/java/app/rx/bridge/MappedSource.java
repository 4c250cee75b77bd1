package app.rx.bridge;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps each value of the source to a completable and runs them all (flatMapCompletable);
 * completes when the source and every mapped completable have.
 */
public final class MappedSource extends Completable {
    public final ObservableSource<Object> source;
    public final Function<Object, Object> mapper;

    public MappedSource(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source)
                .flatMapCompletable(value -> ((Completable) mapper.apply(value)).toRx())
                .subscribe(observer);
    }
}
