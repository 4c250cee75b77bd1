// Stand-in for RxJava 3 ObservableMap (obfuscated name Dh.F_2).
package Dh;

public final class F_2 extends qh.k<Object> {
    public F_2(qh.k<?> source, th.h_2 mapper, int kind) {
        super(((qh.k<Object>) source).source.map(mapper));
    }
}
