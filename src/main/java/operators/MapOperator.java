/*
 * A Flowable that, on each subscription, wraps the source publisher and maps every element through
 * the dispatcher's apply before it reaches the subscriber; a mapper that throws ends the flow with
 * that error.
 */
package operators;

import app.engine.CallbackDispatcher;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
import sources.SourceRef;

/** Maps each event of source through mapper (kind 5: map). */
public final class MapOperator extends Flowable<Object> {
    public final SourceRef source;
    public final CallbackDispatcher mapper;
    public final int kind;

    public MapOperator(SourceRef source, CallbackDispatcher mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).map(mapper::apply).subscribe(subscriber);
    }
}
