/*
 * A shared instance whose RxJava form is Completable.complete(), so each subscriber is told of
 * completion at once and nothing runs.
 */
package app.rx.completable;

import app.rx.core.Completable;

/** Completes at once. */
public final class CompletedResult extends Completable {
    public static final CompletedResult INSTANCE = new CompletedResult();

    private CompletedResult() {
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return io.reactivex.rxjava3.core.Completable.complete();
    }
}
