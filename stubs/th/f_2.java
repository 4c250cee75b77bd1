// Stand-in for the obfuscated library's Consumer (RxJava 3 Consumer).
package th;

public interface f_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
