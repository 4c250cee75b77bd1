/*
 * Builds the Observable from the source through RxBridge and keeps only the items the filter, used
 * as a predicate, accepts; errors and completion of the source pass through unchanged.
 */
package observables;

import io.reactivex.rxjava3.core.Observable;
import reactive.EventStream;

/** The events of a source that pass a test. */
public final class FilteredStream extends EventStream {
    public final Object source;
    public final Object filter;
    public final int kind;

    public FilteredStream(Object source, Object filter, int kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.<Object>observable(source).filter(qh.RxBridge.predicate(filter));
    }
}
