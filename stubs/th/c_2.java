// Stand-in for RxJava 3's BiFunction (obfuscated name th.c_2): io.reactivex.rxjava3.functions.BiFunction.
package th;

public interface c_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
