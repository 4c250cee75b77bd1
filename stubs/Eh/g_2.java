// Stand-in for RxJava 3 SingleDoOnSubscribe (kind 1) and SingleDoOnSuccess (other kinds) (obfuscated name Eh.g_2).
package Eh;

public final class g_2 extends qh.r_2<Object> {
    public g_2(qh.r_2<?> source, th.f_2 consumer, int kind) {
        super(kind == 1
                ? ((qh.r_2<Object>) source).source.doOnSubscribe(consumer::accept)
                : ((qh.r_2<Object>) source).source.doOnSuccess(consumer::accept));
    }
}
