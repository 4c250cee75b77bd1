// Stand-in for RxJava 3 ObservableFilter over a subject (obfuscated name Ch.g_2).
package Ch;

public final class g_2 extends qh.k<Object> {
    public g_2(qh.k<?> source, th.i_2 predicate, int kind) {
        super(((qh.k<Object>) source).source.filter(predicate));
    }
}
