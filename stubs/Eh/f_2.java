// Stand-in for RxJava 3 SingleDoFinally (obfuscated name Eh.f_2).
package Eh;

public final class f_2 extends qh.r_2<Object> {
    public f_2(qh.r_2<?> source, th.a_2 onFinally, int kind) {
        super(((qh.r_2<Object>) source).source.doFinally(onFinally));
    }
}
