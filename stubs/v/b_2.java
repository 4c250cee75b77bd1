// Stand-in for RxJava 3's Functions.ArrayNFunc (obfuscated name v.b_2): a combiner of n values called with the array combineLatest gives.
package v;

public final class b_2 {
    public final Object combiner;
    public final int kind;

    public b_2(Object combiner, int kind) {
        this.combiner = combiner;
        this.kind = kind;
    }

    /** Calls the combiner with the array's values as its arguments, as the app's ArrayCombiner does. */
    public Object apply(Object[] values) throws Throwable {
        return new app.rx.adapt.ArrayCombiner(combiner, kind).apply(values);
    }
}
