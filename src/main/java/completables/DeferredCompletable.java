package completables;

import io.reactivex.rxjava3.core.Completable;

/** Kind 1 fails with the error the supplier makes on subscribe; kind 0 follows the completable it makes. */
public final class DeferredCompletable extends reactive.Completable {
    public final Object supplier;
    public final int kind;

    public DeferredCompletable(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        if (kind == 1) {
            return Completable.error(() -> (Throwable) qh.RxBridge.call(supplier));
        }
        return Completable.defer(() -> qh.RxBridge.completable(qh.RxBridge.call(supplier)));
    }
}
