package operators;

/** Keeps the items of the source that pass the test (its obfuscated filter, Dh.d_2). */
public final class MappedStream extends qh.k<Object> {
    private final Dh.d_2 filtered;

    public MappedStream(Object source, Object predicate, int kind) {
        this.filtered = new Dh.d_2(source, predicate, kind);
    }

    @Override
    protected io.reactivex.rxjava3.core.Observable<Object> build() {
        return qh.RxBridge.observable(filtered);
    }
}
