package app.sources;

import app.reactive.Completable;

/**
 * A step run when subscribed (kind 2: a Runnable such as a DispatchTask), then whatever follows
 * it; start() runs the chain.
 */
public final class SourceRunner extends Completable {
    public final Object source;
    public final int kind;

    public SourceRunner(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return io.reactivex.rxjava3.core.Completable.fromRunnable((Runnable) source);
    }

    /** This step, then next. */
    public final app.rx.core.Completable then(qh.a_2 next) {
        return andThen(next);
    }
}
