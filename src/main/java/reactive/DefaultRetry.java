package reactive;

import io.reactivex.rxjava3.core.Observable;

/** A stream of the items of a list, in order (fromIterable). */
public final class DefaultRetry extends ResultStream {
    public final Iterable<?> items;

    private DefaultRetry(Iterable<?> items) {
        this.items = items;
    }

    public static DefaultRetry of(Iterable<?> items) {
        return new DefaultRetry(items);
    }

    @Override
    protected Observable<Object> build() {
        return Observable.fromIterable(items);
    }
}
