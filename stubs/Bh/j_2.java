// Stand-in for RxJava 3 MaybeDoFinally (obfuscated name Bh.j_2).
package Bh;

public final class j_2<T> extends qh.g_2<T> {
    public j_2(qh.g_2<T> source, th.a_2 onFinally, int kind) {
        super(source.source.doFinally(onFinally));
    }
}
