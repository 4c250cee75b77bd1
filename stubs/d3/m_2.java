// Stand-in for a library's merged predicate class (obfuscated name d3.m_2): passes present values; as a mapper
// (kinds 11 and 12: the top-up's Pix and Orange Money account screens' answer) it hands the value on as a one-item
// source; as a combiner, kind 28 pairs the pre-orders list's order and offer counts, kind 27 adds the kind of list
// shown to such a pair.
package d3;

import java.util.Optional;

public final class m_2 implements io.reactivex.rxjava3.functions.Predicate<Object>, th.h_2<Object, Object>, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return !(o instanceof Optional) || ((Optional<?>) o).isPresent();
    }

    @Override
    public Object apply(Object o) {
        return o;
    }

    @Override
    public Object apply(Object a, Object b) {
        if (kind == 27) {
            app.util.IndexedPair counts = (app.util.IndexedPair) a;
            return new app.util.Triple(counts.first, counts.second, b);
        }
        return new app.util.IndexedPair(a, b);
    }
}
