// Stand-in for RxJava 3's Function (obfuscated name th.h_2): io.reactivex.rxjava3.functions.Function.
package th;

public interface h_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
