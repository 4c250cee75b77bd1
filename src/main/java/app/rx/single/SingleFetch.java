package app.rx.single;

import app.rx.core.Binder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

/** Calls the task for each subscriber and succeeds with its value (Single.fromCallable). */
public final class SingleFetch extends Binder {
    public final Callable<?> task;
    public final int kind;

    public SingleFetch(Callable<?> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable((Callable<Object>) task).subscribe(observer);
    }
}
