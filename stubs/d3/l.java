// Stand-in for a library's merged lambda class (obfuscated name d3.l): kind 21 pairs two values,
// kind 22 tells whether notifications are off, kind 18 ends a flat map with an empty completable, kind 28 counts the
// pre-orders list's offers, kind 29 hands the list's jobs on as they are, kinds 11 and 12 (the top-up's Rahal and
// M-Pesa account screens' answer) hand the value on as a one-item source, as d3.m_2 and d3.n_2 do for the other methods.
package d3;

import kotlin.Pair;

public final class l implements io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object>, th.h_2<Object, Object> {
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        return new Pair<>(a, b);
    }

    @Override
    public Object apply(Object enabled) {
        if (kind == 18) {
            return zh.g_2.a;
        }
        if (kind == 28) {
            return ((java.util.Collection<?>) enabled).size();
        }
        if (kind == 29 || kind == 11 || kind == 12) {
            return enabled;
        }
        return !((Boolean) enabled);
    }
}
