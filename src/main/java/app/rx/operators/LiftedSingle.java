/*
 * Single that reports whether any item of the wrapped source satisfies the condition: true on the
 * first match, false on completion.
 */
package app.rx.operators;

import app.predicates.Condition;
import app.rx.Observable;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.internal.fuseable.FuseToObservable;

public final class LiftedSingle extends Single implements FuseToObservable {

    public final LiftedObservable source;

    public final Condition f;

    public LiftedSingle(LiftedObservable source, Condition f) {
        this.source = source;
        this.f = f;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        PredicateSingleObserver op = new PredicateSingleObserver(observer, f, 1);

        source.subscribe(op);
    }

    @Override
    public Observable fuseToObservable() {
        return new LiftedObservable(source, f, 0);
    }

}
