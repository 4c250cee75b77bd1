package operators;

/** Maps each item of the source (its obfuscated map, Dh.F_2). */
public final class FilteredStream extends qh.k<Object> {
    private final Dh.F_2 mapped;

    public FilteredStream(Object source, Object mapper, int kind) {
        this.mapped = new Dh.F_2(source, mapper, kind);
    }

    @Override
    protected io.reactivex.rxjava3.core.Observable<Object> build() {
        return qh.RxBridge.observable(mapped);
    }
}
