// Stand-in for RxJava 3's Predicate (obfuscated name th.i_2): io.reactivex.rxjava3.functions.Predicate.
package th;

public interface i_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
