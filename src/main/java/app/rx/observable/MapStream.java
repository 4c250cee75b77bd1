package app.rx.observable;

import app.rx.Single;

/** The first item of the stream that passes the predicate (kind 5), as a single. */
public final class MapStream extends Single {
    public final Object stream;
    public final Object predicate;
    public final int kind;

    public MapStream(Object stream, Object predicate, int kind) {
        this.stream = stream;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(app.rx.SingleObserver observer) {
        Single.from(qh.RxBridge.observable(stream).filter(qh.RxBridge.predicate(predicate)).firstOrError()).subscribe(observer);
    }
}
