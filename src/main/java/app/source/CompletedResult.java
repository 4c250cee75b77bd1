/*
 * One shared instance stands for finished work: its build returns a Completable that completes at
 * once.
 */
package app.source;

import app.rx.Source;
import io.reactivex.rxjava3.core.Completable;

/** Work that is already done. */
public final class CompletedResult extends Source {
    public static final CompletedResult value = new CompletedResult();

    private CompletedResult() {
    }

    @Override
    protected Completable rxBuild() {
        return Completable.complete();
    }
}
