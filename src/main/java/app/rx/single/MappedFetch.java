package app.rx.single;

import app.rx.core.Binder;
import io.reactivex.rxjava3.core.Single;

/**
 * Passes the source's outcome on, then runs the action once it has ended or was disposed
 * (Single.doFinally). The action is a Runnable or an RxJava Action. The kind is kept as given.
 */
public final class MappedFetch extends Binder {
    public final qh.r_2<Object> source;
    public final Object action;
    public final int kind;

    public MappedFetch(qh.r_2<Object> source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    /** The same over an RxJava single (such as the app's Binder). */
    public MappedFetch(io.reactivex.rxjava3.core.Single<Object> source, Object action, int kind) {
        this(qh.r_2.from(source), action, kind);
    }

    @Override
    protected Single<Object> build() {
        return source.rx().doFinally(qh.RxBridge.action(action));
    }
}
