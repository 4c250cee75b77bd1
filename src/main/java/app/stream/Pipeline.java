package app.stream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import util.IndexedPair;

/** A stream of the statistics code (an RxJava Observable of the app's own). */
public abstract class Pipeline extends Observable<Object> {

    /** The source as a pipeline. */
    public static Pipeline from(ObservableSource<?> source) {
        return new Pipeline() {
            @Override
            @SuppressWarnings("unchecked")
            protected void subscribeActual(Observer<? super Object> observer) {
                ((ObservableSource<Object>) source).subscribe(observer);
            }
        };
    }

    public static Pipeline just(Object value) {
        return from(Observable.just(value));
    }

    /** Pairs the items of the two pipelines in order (first, second). */
    public static Pipeline zip(Pipeline first, Pipeline second) {
        return from(Observable.zip(first, second, IndexedPair::new));
    }
}
