// Stand-in for a library's merged lambda class (obfuscated name d3.n_2): as a predicate it passes
// present values; as a mapper it switches to the value as a one-item stream (kind 29: wraps it in an Optional;
// kind 27: the number of the pre-orders list's orders); as a combiner (kind 28) it keeps the first value.
package d3;

import java.util.Optional;

public final class n_2 implements io.reactivex.rxjava3.functions.Predicate<Object>, th.h_2<Object, Object>, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return !(o instanceof Optional) || ((Optional<?>) o).isPresent();
    }

    @Override
    public Object apply(Object o) {
        if (kind == 29) {
            // The side menu's contacts as an Optional (empty when there are none).
            return java.util.Optional.ofNullable(o);
        }
        if (kind == 27) {
            return ((java.util.Collection<?>) o).size();
        }
        return qh.k.q(o);
    }

    @Override
    public Object apply(Object a, Object b) {
        return a;
    }
}
