package app.callbacks;

import app.reactive.Completable;
import app.rx.Binder;

/** Kind 27: once the completable completes, the value it was given, as a Binder. */
public final class CompletableAdapter implements th.h_2<Object, Object> {
    public final Completable completable;
    public final int kind;

    public CompletableAdapter(Completable completable, int kind) {
        this.completable = completable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Binder.from(completable.rx().toSingleDefault(value));
    }
}
