// Stand-in for RxJava 3's Consumer (obfuscated name th.f_2): io.reactivex.rxjava3.functions.Consumer.
package th;

public interface f_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
