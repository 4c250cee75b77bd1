/*
 * Subscribes to all the given completables together and completes once every one of them has.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

/** Runs all the completables at once; completes when all have. */
public final class MergedCompletable extends reactive.Completable {
    public final qh.a_2[] sources;
    public final int kind;

    public MergedCompletable(qh.a_2[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        List<Completable> all = new ArrayList<>(sources.length);
        // Each source's rx() is called when this is built, not when it is subscribed.
        for (qh.a_2 source : sources) {
            all.add(source.rx());
        }
        // In RxJava's merge, the first error ends the whole and disposes the others; an empty
        // array completes at once.
        return Completable.merge(all);
    }
}
