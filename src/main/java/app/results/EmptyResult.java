package app.results;

import io.reactivex.rxjava3.core.Observable;

/** A stream that ends at once, without a value. */
public final class EmptyResult extends qh.k<Object> {
    public static final EmptyResult value = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected Observable<Object> build() {
        return Observable.empty();
    }
}
