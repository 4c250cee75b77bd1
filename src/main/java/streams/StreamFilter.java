/*
 * Builds a stream by turning the source into an observable through RxBridge and passing on only
 * the values for which the bridged predicate holds.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;
import reactive.ResultStream;

/** Keeps the values of a source that the predicate accepts. */
public final class StreamFilter extends ResultStream {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public StreamFilter(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        // Rejected values are dropped; the source's errors and completion pass through.
        return RxBridge.observable(source).filter(RxBridge.predicate(predicate));
    }
}
