/*
 * Recovers from a failed single. build converts fallback to a function, and on an error it applies
 * that function to the throwable and subscribes to the single it returns, converted by RxBridge. A
 * success passes through unchanged.
 */
package app.rx.single;

import app.rx.core.Binder;
import io.reactivex.rxjava3.core.Single;

/** Kind 2: on an error, follows the single the function makes from it. */
public final class ReplacedFetch extends Binder {
    public final qh.r_2<Object> source;
    public final Object fallback;
    public final int kind;

    public ReplacedFetch(qh.r_2<Object> source, Object fallback, int kind) {
        this.source = source;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(fallback);
        return source.rx().onErrorResumeNext(e -> qh.RxBridge.single(f.apply(e)));
    }
}
