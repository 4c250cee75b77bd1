// Stand-in for RxJava 3's Supplier (obfuscated name th.j_2): io.reactivex.rxjava3.functions.Supplier.
package th;

public interface j_2<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
