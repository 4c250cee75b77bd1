/*
 * A task that completes as soon as it is subscribed, doing no work; INSTANCE is one shared copy.
 */
package app.reactive.task;

import app.reactive.Task;

import io.reactivex.rxjava3.core.Completable;

/** A task that is already done. */
public final class CompletedResult extends Task {
    public static final CompletedResult INSTANCE = new CompletedResult();

    @Override
    protected Completable rxBuild() {
        return Completable.complete();
    }
}
