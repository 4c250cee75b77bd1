// Stand-in for RxJava 3 SingleMap (obfuscated name Eh.i_2).
package Eh;

public final class i_2 extends qh.r_2<Object> {
    public i_2(qh.r_2<?> source, th.h_2 mapper, int kind) {
        super(((qh.r_2<Object>) source).source.map(mapper));
    }
}
