// Stand-in for RxJava 3 ObservableFilter (obfuscated name Dh.d_2).
package Dh;

public final class d_2 extends qh.k<Object> {
    public d_2(qh.k<?> source, th.i_2 predicate, int kind) {
        super(((qh.k<Object>) source).source.filter(predicate));
    }
}
