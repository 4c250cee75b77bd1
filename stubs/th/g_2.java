// Stand-in for RxJava 3's Function3 (obfuscated name th.g_2): io.reactivex.rxjava3.functions.Function3.
package th;

public interface g_2<T1, T2, T3, R> extends io.reactivex.rxjava3.functions.Function3<T1, T2, T3, R> {
}
