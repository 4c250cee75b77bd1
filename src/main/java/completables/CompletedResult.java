/*
 * A Completable that completes as soon as it is subscribed and does no work.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;

/** Completes at once. */
public final class CompletedResult extends reactive.Completable {
    /**
     * The private constructor makes this the only instance.
     */
    public static final CompletedResult INSTANCE = new CompletedResult();

    private CompletedResult() {
    }

    @Override
    protected Completable rxBuild() {
        return Completable.complete();
    }
}
