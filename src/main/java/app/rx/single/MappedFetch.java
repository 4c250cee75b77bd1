package app.rx.single;

import app.rx.core.Binder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Passes the source's outcome on, then runs the action once it has ended or was disposed
 * (Single.doFinally). The action is a Runnable or an RxJava Action. The kind is kept as given.
 */
public final class MappedFetch extends Binder {
    public final SingleSource<Object> source;
    public final Object action;
    public final int kind;

    public MappedFetch(SingleSource source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).doFinally(() -> {
            if (action instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) action).run();
            } else {
                ((Runnable) action).run();
            }
        }).subscribe(observer);
    }
}
