/*
 * Wraps an RxJava scheduler in the app's own Scheduler handle.
 */
package app.scopes;

import app.rx.Scheduler;

/** Makes the app's scheduler handles. */
public final class Scopes {
    private Scopes() {
    }

    public static Scheduler create(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Scheduler(scheduler);
    }
}
